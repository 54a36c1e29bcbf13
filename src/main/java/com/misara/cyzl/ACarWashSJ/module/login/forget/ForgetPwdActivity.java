/*
 * Forgot-password screen wired by Dagger to ForgetPwdPresenter. initView sets up the toolbar,
 * binds the send and submit buttons to listeners that receive this activity, and builds the resend
 * countdown. The presenter answers through onCodeSent and openModifyPassword. The static
 * getPresenter and getCountDownTimer give classes outside this one access to the presenter and the
 * countdown; the timer exists only after initView has run.
 */
package com.misara.cyzl.ACarWashSJ.module.login.forget;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import org.jetbrains.annotations.NotNull;

import app.di.provider.ForgetPwdModule;
import app.injection.DaggerForgetPwdActivityComponent;
import app.util3.AppLogger;
import forgetpwd.BackClickListener;
import forgetpwd.ForgetPwdContract;
import forgetpwd.ForgetPwdPresenter;
import forgetpwd.SendCodeClickListener;
import forgetpwd.SubmitClickListener;

/**
 * 忘记密码: a code is sent to the account, and the code the merchant types opens the new password screen.
 */
public final class ForgetPwdActivity extends NewBaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.ForgetPWDView {

    /** The send button waits 60 s before it can send again. */
    public CountDownTimer countDownTimer;

    public static ForgetPwdPresenter getPresenter(ForgetPwdActivity activity) {
        return activity.getPresenter();
    }

    public static CountDownTimer getCountDownTimer(ForgetPwdActivity activity) {
        return activity.countDownTimer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initInject() {
        // Builds the component with this activity passed to ForgetPwdModule. This must happen
        // before the presenter is used.
        DaggerForgetPwdActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent())
                .setModule(new ForgetPwdModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) findCachedView(R.id.mToolbar);
        initToolbar("忘记密码", toolbar, true, (TextView) findCachedView(R.id.tool_bar_title));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Declared final so the anonymous timer below can update this same button.
        final Button sendCode = (Button) findCachedView(R.id.mSendCode);
        sendCode.setOnClickListener(new SendCodeClickListener(this));
        findCachedView(R.id.mSubmit).setOnClickListener(new SubmitClickListener(this));
        // 60000 ms in total with a 1000 ms tick, so the label counts down once a second. Nothing
        // in this class starts the timer; it is only created here.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick, so it stays locked for the whole wait. For
                // example, 42000 ms left shows "42秒后重发".
                sendCode.setEnabled(false);
                sendCode.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                // When the wait ends, the button is enabled again and the send label is restored
                // from resources.
                sendCode.setEnabled(true);
                sendCode.setText(R.string.forget_send_code);
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }

    @Override
    public void onCodeSent() {
        AppLogger.showToast(this, "验证码已发送");
    }

    /** The code was right: the server named the merchant (its ComID), whose new password comes next. */
    @Override
    public void openModifyPassword(@NotNull String comId) {
        Intent intent = new Intent(this, ModifyPasswordActivity.class);
        // Integer.parseInt throws NumberFormatException on text that is not a whole number.
        // ComIdConsumer builds this string from an int, so that path always parses.
        intent.putExtra("comId", Integer.parseInt(comId));
        startActivity(intent);
        // finish removes this screen, so going back from the new-password screen does not return
        // to the code form.
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super, so no later tick touches the button of a destroyed screen. This
        // relies on initView having created the timer.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
