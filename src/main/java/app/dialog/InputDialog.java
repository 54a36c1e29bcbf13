/*
 * Dialog in which the user types a reason, with confirm and cancel buttons. Callers must call
 * setCallback before the user can confirm. onCreate inflates the layout, sizes the transparent
 * window to the screen width less 50 dp with a wrapped height, and wires ConfirmClickListener and
 * CancelClickListener. Confirm reads the text through the static accessors below and passes only a
 * non-empty reason to the callback, then dismisses. Cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.misara.cyzl.ACarWashSJ.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InputDialog extends Dialog {
    /**
     * This stays null until setCallback is called; getCallback throws on that null rather than
     * returning it.
     */
    public Function1<? super String, Unit> callback;

    public final Context hostContext;

    /**
     * Set in onCreate, so it is null before the dialog is first shown.
     */
    public AppCompatEditText inputField;

    public Button confirmButton;

    public Button cancelButton;

    public final void setCallback(@NotNull Function1<? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "l");
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(this.hostContext).inflate(R.layout.dialog_input, null);
        setContentView(dialogView);
        this.inputField = (AppCompatEditText) dialogView.findViewById(R.id.input_reason_et);
        this.confirmButton = (Button) dialogView.findViewById(R.id.input_confirm_btn);
        this.cancelButton = (Button) dialogView.findViewById(R.id.input_cancel_btn);
        Window win = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(win, "win");
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(0));
        int screenWidth = AppUtils.getScreenWidth(hostContext);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The margin is converted with getContext(), while the screen width comes from
        // hostContext.
        lp.width = screenWidth - AppUtils.dp2px(context, 50.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        // Outside taps are ignored, so only the two buttons or Back close the dialog.
        setCanceledOnTouchOutside(false);
        Button confirm = this.confirmButton;
        if (confirm != null) {
            confirm.setOnClickListener(new ConfirmClickListener(this));
        }
        Button cancel = this.cancelButton;
        if (cancel != null) {
            cancel.setOnClickListener(new CancelClickListener(this));
        }
    }

    public InputDialog(@NotNull Context hostContext) {
        super(hostContext, R.style.TransparentDialog);
        Intrinsics.checkParameterIsNotNull(hostContext, "ctx");
        this.hostContext = hostContext;
    }

    public static final Context getHostContext(InputDialog dialog) {
        return dialog.hostContext;
    }

    public static final AppCompatEditText getInputField(InputDialog dialog) {
        return dialog.inputField;
    }

    /**
     * When no callback is set, this throws an UninitializedPropertyAccessException naming "l"; the
     * throw null after it is never reached.
     */
    public static final Function1 getCallback(InputDialog dialog) {
        Function1 callback = dialog.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("l");
            throw null;
        }
        return callback;
    }

    /**
     * These static setters write the fields directly; this setCallback skips the null check that
     * the instance setter performs.
     */
    public static final void setInputField(InputDialog dialog, AppCompatEditText appCompatEditText) {
        dialog.inputField = appCompatEditText;
    }

    public static final void setCallback(InputDialog dialog, Function1 callback) {
        dialog.callback = callback;
    }
}
