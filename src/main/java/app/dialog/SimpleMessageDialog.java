/*
 * Small message-only dialog with no buttons, on a transparent window half the screen wide and 60
 * dp tall, that ignores outside taps. The message view is found in onCreate, so setMessage does
 * nothing until the dialog has been shown. Callers close it with dismiss, or the user presses
 * Back, since the dialog stays cancelable.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public final class SimpleMessageDialog extends Dialog {
    public final Context hostContext;

    public TextView messageView;

    public final void setMessage(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
        if (this.messageView != null) {
            this.messageView.setText(str);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(this.hostContext).inflate(R.layout.dialog_simple_message, null);
        setContentView(dialogView);
        // findViewById returns null if the layout lacks this id; setMessage tolerates that by
        // skipping the update.
        this.messageView = (TextView) dialogView.findViewById(R.id.simple_dialog_message);
        Window win = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(win, "win");
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(0));
        // Integer division truncates the width; for example, 1081 px gives 540 px.
        lp.width = AppUtils.getScreenWidth(hostContext) / 2;
        lp.height = AppUtils.dp2px(hostContext, 60.0f);
        win.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    public SimpleMessageDialog(@NotNull Context context) {
        super(context, R.style.TransparentDialog);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        this.hostContext = context;
    }
}
