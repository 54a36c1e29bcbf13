/*
 * Click handler for the confirm button. It reads and trims the code and account fields and shows a
 * prompt toast when either is empty. Otherwise it passes both to the presenter's
 * queryComInfoByCode.
 */
package forgetpwd;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.util3.AppLogger;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final ForgetPwdActivity activity;

    @Override
    public final void onClick(View it) {
        EditText pwdEt = (EditText) activity.findCachedView(R.id.mPwdEt);
        Intrinsics.checkExpressionValueIsNotNull(pwdEt, "mPwdEt");
        Editable pwdText = pwdEt.getText();
        Intrinsics.checkExpressionValueIsNotNull(pwdText, "mPwdEt.text");
        // The code comes from the mPwdEt field; trimming turns "  1234 " into "1234", so input
        // made only of whitespace counts as empty.
        final String code = StringsKt.trim(pwdText).toString();    //验证码验证
        EditText accountEt = (EditText) activity.findCachedView(R.id.mAccountEt);
        Intrinsics.checkExpressionValueIsNotNull(accountEt, "mAccountEt");
        Editable accountText = accountEt.getText();
        Intrinsics.checkExpressionValueIsNotNull(accountText, "mAccountEt.text");
        final String account = StringsKt.trim(accountText).toString(); //账号
        // The account is checked first, so when both fields are blank only the account prompt
        // appears.
        if (account.length() == 0) {
            AppLogger.showToast(activity, "请输入账号");
        } else if (!TextUtils.isEmpty(code)) {
            // Reached only when both trimmed values are non-empty.
            ForgetPwdActivity.getPresenter(activity).queryComInfoByCode(account, code);    //验证
        } else {
            AppLogger.showToast(activity, "请输入验证码");
        }
    }

    public SubmitClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }
}
