/*
 * Shows a single message with one dismiss control, on a transparent window four fifths of the
 * screen wide and 180 dp tall. onCreate inflates the layout and looks up the message view, so
 * setMessage only takes effect once the dialog has been shown; before that it silently does
 * nothing. Tapping the dismiss view closes the dialog through DismissClickListener, and touches
 * outside the window are ignored.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmMessageDialog extends Dialog {
    public final Context hostContext;

    public TextView messageView;

    public final void setMessage(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
        if (this.messageView != null) {
            this.messageView.setText(str);
        }
    }

    public final void setMessage(@NotNull SpannableString spannableString) {
        Intrinsics.checkParameterIsNotNull(spannableString, "msg");
        if (this.messageView != null) {
            this.messageView.setText(spannableString);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(this.hostContext).inflate(R.layout.dialog_message_ok, null);
        setContentView(dialogView);
        this.messageView = (TextView) dialogView.findViewById(R.id.confirm_dialog_message);
        TextView dismissButton = (TextView) dialogView.findViewById(R.id.confirm_dialog_dismiss);
        Window win = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(win, "win");
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(0));
        // Integer arithmetic truncates the width; for example, a 1080 px screen gives 4320 / 5 =
        // 864 px.
        lp.width = (AppUtils.getScreenWidth(hostContext) * 4) / 5;
        lp.height = AppUtils.dp2px(hostContext, 180.0f);
        win.setAttributes(lp);
        dismissButton.setOnClickListener(new DismissClickListener(this));
        // Only outside touches are blocked; Back still closes the dialog because setCancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
    }

    public ConfirmMessageDialog(@NotNull Context context) {
        super(context, R.style.TransparentDialog);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        this.hostContext = context;
    }
}
