/*
 * Walks the forgotten-password flow from the login screen: request a code for an account, enter
 * it, set a new password, then log in with it, all against the test backend. Launcher.follow takes
 * up the screen the previous one started, so the steps must run in order and each wait must first
 * see that started intent. The backend's Merchants store supplies the issued code and, afterwards,
 * the stored password. Toast waits match exact text because a toast from an earlier step may still
 * be the latest one.
 */
package com.misara.cyzl.ACarWashSJ.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.Launcher;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import backend.Merchants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    private LoginInActivity login;
    private ForgetPwdActivity forget;

    @Before
    public void setUp() {
        TestBackend.start();
        login = Launcher.login();
        login.findViewById(R.id.mForget).performClick();
        forget = Launcher.follow(login, ForgetPwdActivity.class);
    }

    @Test
    public void theCodeSentToTheAccountLeadsToANewPassword() {
        sendCode("xiche01");
        TestBackend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Button send = forget.findViewById(R.id.mSendCode);
        // While the resend countdown runs the button is disabled and shows the seconds left,
        // starting at 60.
        assertFalse(send.isEnabled());
        assertEquals("60秒后重发", send.getText().toString());

        type(forget, R.id.mPwdEt, Merchants.codeSentTo("xiche01"));
        forget.findViewById(R.id.mSubmit).performClick();
        TestBackend.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        ModifyPasswordActivity modify = Launcher.follow(forget, ModifyPasswordActivity.class);
        // The account handed on is the merchant id 1001 that the login name xiche01 belongs to,
        // not the login name itself.
        assertEquals("1001", modify.account);

        type(modify, R.id.mNewPwdEt, "abc789");
        modify.findViewById(R.id.mConfirm).performClick();
        TestBackend.waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc789", Merchants.merchant(1001).password);

        LoginInActivity again = Launcher.follow(modify, LoginInActivity.class);
        // On the same login screen the old password must now fail and the new one succeed.
        logIn(again, "123456");
        TestBackend.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(again, "abc789");
        TestBackend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownAccountOrAWrongCodeShowsTheServersMessage() {
        sendCode("xiche99");
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());

        sendCode("xiche01");
        TestBackend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code certain to differ from the one sent: 000001 if the sent code happens to be
        // 000000, otherwise 000000.
        type(forget, R.id.mPwdEt, Merchants.codeSentTo("xiche01").equals("000000") ? "000001" : "000000");
        forget.findViewById(R.id.mSubmit).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen in place: no modify-password screen is started.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    private void sendCode(String account) {
        type(forget, R.id.mAccountEt, account);
        forget.findViewById(R.id.mSendCode).performClick();
    }

    private static void logIn(LoginInActivity login, String password) {
        type(login, R.id.mAccountEt, "xiche01");
        type(login, R.id.mPwdEt, password);
        login.findViewById(R.id.mLogin).performClick();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
