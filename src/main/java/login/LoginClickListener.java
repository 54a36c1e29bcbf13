/*
 * Checks the login form on click and starts the presenter's login only when both fields hold text;
 * otherwise it shows a toast asking for the first empty field.
 */
package login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import app.util3.AppLogger;

public final class LoginClickListener implements View.OnClickListener
{
    public final LoginInActivity activity;

    @Override
    public final void onClick(View v)
    {
        String account = ((EditText) activity.findCachedView(R.id.mAccountEt)).getText().toString();
        // The account is checked first, so with both fields empty only the account prompt shows,
        // and the password is read only once the account has text.
        if (!TextUtils.isEmpty(account))
        {
            String pwd = ((EditText) activity.findCachedView(R.id.mPwdEt)).getText().toString();
            if (!TextUtils.isEmpty(pwd))
                activity.getPresenter().login(account, pwd);
            else
                AppLogger.showToast(activity, "请输入密码");
        }
        else AppLogger.showToast(activity, "请输入账号");
    }

    public LoginClickListener(LoginInActivity activity)
    {
        this.activity = activity;
    }
}
