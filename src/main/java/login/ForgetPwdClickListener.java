/*
 * Opens the forgot-password screen when clicked. The login activity is not finished, so it stays
 * on the back stack.
 */
package login;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

public final class ForgetPwdClickListener implements  View.OnClickListener
{
    public final LoginInActivity activity;

    @Override
    public final void onClick(View v)
    {
        activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
    }

    public ForgetPwdClickListener(LoginInActivity activity)
    {
        this.activity = activity;
    }
}
