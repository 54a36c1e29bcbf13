/*
 * Handles the submit click of the password form. It reads the old, new and confirmation fields,
 * shows a toast for the first empty one, and otherwise passes all three strings to the activity's
 * update routine. Only emptiness is checked here; nothing in this class compares the new password
 * with the confirmation.
 */
package app.center.listeners;

import android.view.View;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.center.UpdatePasswordActivity;

import app.util3.AppLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * The PasswordSubmitListener
 */
public final class PasswordSubmitListener implements View.OnClickListener {
    public final UpdatePasswordActivity activity;

    /**
     * Checks that all three password fields are filled in, then submits the change.
     */
    @Override
    public final void onClick(View it) {
        EditText editText = (EditText)this.activity.findCachedView(R.id.mOriginEt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mOriginEt");
        // The text is taken as typed, so a whitespace-only entry has a nonzero length and passes
        // the check.
        String originPw = editText.getText().toString();
        editText = (EditText)this.activity.findCachedView(R.id.mNewPwdEt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mNewPwdEt");
        String newPw = editText.getText().toString();
        editText = (EditText)this.activity.findCachedView(R.id.mConfirmEt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mConfirmEt");
        String confirmPw = editText.getText().toString();

        // The checks run in field order, so only one toast appears. For example, with the old
        // password filled and both other fields empty, only the new-password prompt is shown.
        if (originPw.length() == 0) {
            AppLogger.showToast(this.activity, "请先输入原密码");
        } else if (newPw.length() == 0) {
            AppLogger.showToast(this.activity, "请先输入新密码");
        } else if (confirmPw.length() == 0) {
            AppLogger.showToast(this.activity, "请再次输入密码确认");
        } else {
            UpdatePasswordActivity.updatePassword(this.activity, originPw, newPw, confirmPw);
        }
    }

    public PasswordSubmitListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }
}
