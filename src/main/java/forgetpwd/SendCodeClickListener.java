/*
 * Click handler for the send-code button. It reads the account field and shows a prompt toast when
 * it is empty. Otherwise it starts the activity's countdown timer and asks the presenter to
 * request a code for that account.
 */
package forgetpwd;

import android.view.View;
import android.widget.EditText;

import app.util3.AppLogger;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SendCodeClickListener implements View.OnClickListener {

    public final ForgetPwdActivity activity;

    @Override
    public final void onClick(View it) {
        // The cached view is cast to EditText without a check; the Intrinsics call throws if it is
        // null.
        EditText accountEt = (EditText) activity.findCachedView(R.id.mAccountEt);
        Intrinsics.checkExpressionValueIsNotNull(accountEt, "mAccountEt");
        // An account made only of spaces passes the emptiness check and is sent as typed.
        final String account = accountEt.getText().toString();
        // Only an empty field is rejected; unlike SubmitClickListener, the text is not passed
        // through StringsKt.trim.
        if (account.length() == 0) {
            AppLogger.showToast(activity, "请先输入账号");
        } else {
            //倒计时
            ForgetPwdActivity.getCountDownTimer(activity).start();
            // The countdown starts before this request, so it keeps running even if the request
            // later fails.
            ForgetPwdActivity.getPresenter(activity).getVerificationCode(account);    //获取验证码执行接口
        }
    }

    public SendCodeClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }
}
