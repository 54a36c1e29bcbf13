package app.center.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.center.UpdatePasswordActivity;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;
import com.misara.cyzl.ACarWashSJ.net.NetUpdatePassword;

import app.util3.AppLogger;

import app.dialog.LoadingUtil;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * The callback for updating password.
 */
public final class UpdatePasswordCallback implements NetUpdatePassword.Callback {
    public final UpdatePasswordActivity activity;

    /**
     * {@inheritDoc}
     *
     * Dismisses the loading dialog and shows the error message.
     *
     * @param aError The error message.
     */
    @Override
    public void onFail(@NotNull String aError, @Nullable Integer errorCode) {
        // The loading dialog is dismissed before the error toast, so it does not stay on screen
        // after a failure.
        Intrinsics.checkParameterIsNotNull(aError, "aError");
        LoadingUtil.dismissLoading();
        AppLogger.showToast(this.activity, aError);
    }

    /**
     * {@inheritDoc}
     *
     * Dismisses the loading dialog, shows the result and goes back to the {@link LoginInActivity}
     * without automatic login.
     */
    @Override
    public void onSuccess(@NotNull String aJsonResult) {
        Intrinsics.checkParameterIsNotNull(aJsonResult, "aJsonResult");
        LoadingUtil.dismissLoading();
        // The server's result text is shown directly as the toast.
        AppLogger.showToast(this.activity, aJsonResult);
        AWashCarApplication.getInstance().clearAndTerminate();
        Intent intent = new Intent(this.activity, LoginInActivity.class);
        Bundle bundle = new Bundle();
        // The flag is nested in a Bundle under "key". The login screen therefore has to read
        // getBundleExtra("key"), not a top-level boolean extra.
        bundle.putBoolean("isAutoLogin", false);
        intent.putExtra("key", bundle);
        this.activity.startActivity(intent);
    }

    public UpdatePasswordCallback(UpdatePasswordActivity activity) {
        this.activity = activity;
    }
}
