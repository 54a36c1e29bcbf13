/*
 * Task that leaves the splash for the login screen. finish runs after startActivity, so the splash
 * is gone from the back stack and pressing back on the login screen does not return to it.
 */
package tasks;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;
import com.misara.cyzl.ACarWashSJ.module.splash.WelcomeActivity;

/**
 * Runs two seconds after the splash opens: the login screen follows and the splash closes.
 */
public final class SplashRunnable implements Runnable {
    public final WelcomeActivity activity;

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, LoginInActivity.class));
        activity.finish();
    }

    public SplashRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }
}
