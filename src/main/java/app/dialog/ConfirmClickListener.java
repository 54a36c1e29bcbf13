/*
 * Confirm-button handler for InputDialog: it reads the typed reason, shows a toast when it is
 * empty, and otherwise hands it to the dialog's callback and then dismisses the dialog.
 */
package app.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import app.util3.AppLogger;

public final class ConfirmClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    @Override
    public final void onClick(View it) {
        AppCompatEditText inputField = InputDialog.getInputField(dialog);
        String reason = String.valueOf(inputField != null ? inputField.getText() : null);
        if (TextUtils.isEmpty(reason)) {
            AppLogger.showToast(InputDialog.getHostContext(dialog), "请输入取消原因");
        } else {
            // getCallback throws if setCallback was never called, and the dialog then stays open
            // because dismiss is not reached.
            InputDialog.getCallback(dialog).invoke(reason);
            dialog.dismiss();
        }
    }

    public ConfirmClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }
}
