/*
 * Builds the change-password screen and sends the change. initView sets the toolbar and hooks the
 * submit button to a PasswordSubmitListener holding this activity. The static updatePassword then
 * compares the two new entries, shows a loading dialog and sends the old and new passwords with
 * the saved login name. UpdatePasswordCallback receives the result with the activity.
 */
package com.misara.cyzl.ACarWashSJ.module.center;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;
import com.misara.cyzl.ACarWashSJ.net.NetUpdatePassword;

import app.center.listeners.PasswordSubmitListener;
import app.center.listeners.UpdatePasswordCallback;
import app.dialog.LoadingUtil;
import app.util3.AppLogger;
import app.util3.PreferenceHelper;

/**
 * 修改密码: the old password, the new one and the new one again.
 */
public final class UpdatePasswordActivity extends BaseActivity {

    /** Sends the change once the new password and its confirmation agree. */
    public static void updatePassword(UpdatePasswordActivity activity, String originPw, String newPw, String confirmPw) {
        // Only equality is compared here, so the request goes out whenever the two strings match
        // exactly.
        if (!newPw.equals(confirmPw)) {
            // "两次输入的密码不一致" tells the user the two entries differ, and nothing is sent.
            AppLogger.showToast(activity, "两次输入的密码不一致");
            return;
        }
        // Shown before the request starts, so the dialog is up while the answer is pending.
        LoadingUtil.showLoading(activity, "正在提交...");
        // The login name comes from preferences under "login_name", with "" when none is stored.
        // The request object is not kept, so the callback is the only path back to this screen.
        new NetUpdatePassword(originPw, newPw, (String) PreferenceHelper.getValue(activity, "login_name", ""),
                new UpdatePasswordCallback(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void initView() {
        initToolbar("修改密码", (Toolbar) findCachedView(R.id.mToolbar), true, (TextView) findCachedView(R.id.tool_bar_title));
        // The listener holds this activity, so it can pass it to the static updatePassword.
        findCachedView(R.id.mSubmit).setOnClickListener(new PasswordSubmitListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
