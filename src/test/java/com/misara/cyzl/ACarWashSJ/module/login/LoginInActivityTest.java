/*
 * Checks the login screen against the test backend: a good login writes the shop's id, name and
 * login flag to preferences, records a login log on the server and opens the home screen, while a
 * bad one shows the server's message. Empty fields are caught on the device with no backend call,
 * a stored login signs in by itself, and losing the login-log request does not block the home
 * screen.
 */
package com.misara.cyzl.ACarWashSJ.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.Launcher;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;

import app.util3.PreferenceHelper;
import backend.Backend;
import backend.Merchants;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginInActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LoginInActivity login;

    @Before
    public void setUp() {
        TestBackend.start();
        login = Launcher.login();
    }

    @Test
    public void loggingInStoresTheShopAndOpensTheHomeScreen() {
        logIn("xiche01", "123456");
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(1001, PreferenceHelper.getValue(app, "com_id", 0));
        assertEquals("阳光洗车店", PreferenceHelper.getValue(app, "com_name", ""));
        assertEquals(true, PreferenceHelper.getValue(app, "login_status", false));
        // Reads the most recent log entry, the one this login just added.
        Map<String, Object> log = Merchants.LOGIN_LOG.get(Merchants.LOGIN_LOG.size() - 1);
        assertEquals("xiche01", log.get("LoginName"));
        assertEquals("V1.0", log.get("APPVersion"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        logIn("xiche01", "111111");
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The default passed is true, so reading false shows the flag was stored as false rather
        // than merely missing.
        assertEquals(false, PreferenceHelper.getValue(app, "login_status", true));
    }

    @Test
    public void anEmptyFieldIsAskedForBeforeAnyRequest() {
        logIn("", "");
        // No wait is needed: these toasts appear during the click because validation runs before
        // any request, and the account is checked before the password.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        logIn("xiche01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty call record confirms neither attempt reached the backend.
        assertTrue(Backend.calls().isEmpty());
    }

    @Test
    public void aSavedLoginLogsInByItself() {
        TestBackend.loggedIn(app, 1002);
        // A fresh login screen after a saved login for 1002 fills in that merchant's account name
        // and opens home without any click.
        LoginInActivity again = Launcher.login();
        TestBackend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);

        assertEquals("xiche02", ((EditText) again.findViewById(R.id.mAccountEt)).getText().toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoginLogLostToTheNetworkStillOpensTheHomeScreen() {
        // Drops only the login-log request, so the login itself still succeeds.
        TestBackend.dropConnections("SaveComLoginInfo");
        logIn("xiche01", "123456");
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private void logIn(String account, String password) {
        ((EditText) login.findViewById(R.id.mAccountEt)).setText(account);
        ((EditText) login.findViewById(R.id.mPwdEt)).setText(password);
        login.findViewById(R.id.mLogin).performClick();
    }
}
