package forgetpwd;

import Id.U_2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.util3.AppLogger;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import xd.I_2;

public final class SubmitClickListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    @Override
    public final void onClick(View it) {
        EditText pwdEt = (EditText) activity.findView(R.id.mPwdEt);
        I_2.a(pwdEt, "mPwdEt");
        Editable pwdText = pwdEt.getText();
        I_2.a(pwdText, "mPwdEt.text");
        final String pwd = U_2.l(pwdText).toString();    //验证码验证
        EditText accountEt = (EditText) activity.findView(R.id.mAccountEt);
        I_2.a(accountEt, "mAccountEt");
        Editable accountText = accountEt.getText();
        I_2.a(accountText, "mAccountEt.text");
        String accountInput = U_2.l(accountText).toString(); //账号
        final String account = accountInput;
        // The account is checked first, so with both fields empty only the account prompt appears.
        if (account.length() == 0) {
            AppLogger.showToast(activity, "请输入账号");
        } else if (!TextUtils.isEmpty(pwd)) {
            // The mPwdEt text is sent as the verification code, not as a new password.
            ForgetPwdActivity.getPresenter(activity).queryComInfoByCode(account, pwd);    //验证
        } else {
            AppLogger.showToast(activity, "请输入验证码");
        }
    }

    public SubmitClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }
}
