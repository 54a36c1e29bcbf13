/*
 * Click handler of the change-password screen. It reads the new password field and, if the field
 * is not empty, builds a new ModifyPasswordPresenter to send the password with the activity's
 * account.
 */
package login;

import android.view.View;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import app.util3.AppLogger;

public final class ConfirmListener implements View.OnClickListener
{
    public final ModifyPasswordActivity activity;

    @Override
    public final void onClick(View v)
    {
        String password = ((EditText) activity.findCachedView(R.id.mNewPwdEt)).getText().toString();
        // Only emptiness is checked; text made only of spaces passes.
        if (password.length() == 0) AppLogger.showToast(activity, "请输入新密码");
        else new ModifyPasswordPresenter(activity).modifyPassword(ModifyPasswordActivity.getAccount(activity), password);
    }

    public ConfirmListener(ModifyPasswordActivity activity)
    {
        this.activity = activity;
    }
}
