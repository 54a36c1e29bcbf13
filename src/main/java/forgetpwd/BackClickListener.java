/*
 * Click handler that closes the forgotten-password screen by calling finish() on the activity it
 * received at construction.
 */
package forgetpwd;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public BackClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }
}
