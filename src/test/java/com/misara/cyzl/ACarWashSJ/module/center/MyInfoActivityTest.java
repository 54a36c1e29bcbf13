/*
 * Checks the merchant profile screen reached from home. setUp starts the backend, gets a
 * HomeActivity controller for merchant 1001 from Launcher, taps the avatar and follows to
 * MyInfoActivity. The tests cover the served profile, the services sheet, the password change with
 * its field checks, and logout. Replies arrive on background threads, so any assertion on a reply
 * waits with TestBackend.waitFor first. tearDown takes home through pause, stop and destroy.
 */
package com.misara.cyzl.ACarWashSJ.module.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.Launcher;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import com.misara.cyzl.ACarWashSJ.module.imgs.ImageManagerActivity;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import app.util3.PreferenceHelper;
import backend.Merchants;
import backend.Services;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a controller so tearDown can drive home's lifecycle down after each test.
     */
    private ActivityController<HomeActivity> home;
    private MyInfoActivity info;

    @Before
    public void setUp() {
        TestBackend.start();
        home = Launcher.homeController(1001);
        home.get().findViewById(R.id.mAvatar).performClick();
        info = Launcher.follow(home.get(), MyInfoActivity.class);
    }

    @After
    public void tearDown() {
        // The calls follow the order Android uses when an activity goes away: pause, then stop,
        // then destroy.
        home.pause().stop().destroy();
    }

    @Test
    public void showsTheMerchantsProfileServicesAndPhotos() {
        // The nickname appearing marks that the profile reply has been applied, so the fields read
        // after it are already filled.
        TestBackend.waitFor(() -> text(info, R.id.mNickName).equals("阳光洗车店"));
        assertEquals("联系电话：13800000001", text(info, R.id.mLinkPhone));
        assertEquals("签约时间：2025-01-01", text(info, R.id.mContractDate));
        assertEquals("合同有效期：2027-12-31", text(info, R.id.mEndDate));
        // The delta of 0 means the rating must be exactly 4.
        assertEquals(4f, ((RatingBar) info.findViewById(R.id.mRating)).getRating(), 0f);

        info.findViewById(R.id.mPriceList).performClick();
        assertEquals(ImageManagerActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // the listed services in the sheet
        info.findViewById(R.id.mViewService).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.service_list);
        // The expected count comes from the backend's listed rows for 1001, so the test follows
        // the seeded data rather than a fixed number.
        assertEquals(Services.listedRows(1001).size(), list.getAdapter().getItemCount());
        assertEquals(Services.listedRows(1001).get(0).get("ServiceName"), MyInfoActivity.getAdapter(info).getData().get(0).getServiceName());

        // none listed any more: the merchant is told so
        Services.SERVICES.forEach(service -> service.auditStatus = 0);
        // A new MyInfoActivity is opened so the services are fetched again after the change.
        home.get().findViewById(R.id.mAvatar).performClick();
        MyInfoActivity again = Launcher.follow(home.get(), MyInfoActivity.class);
        TestBackend.waitFor(() -> text(again, R.id.mNickName).equals("阳光洗车店"));
        again.findViewById(R.id.mViewService).performClick();
        assertEquals("您好,您当前没有服务项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewPasswordIsCheckedSentAndLoggedInAgainByHand() {
        info.findViewById(R.id.mModifyPwd).performClick();
        UpdatePasswordActivity update = Launcher.follow(info, UpdatePasswordActivity.class);
        // Each row holds the old, new and confirm entries and the toast expected. The checks stop
        // at the first empty or mismatched field in that order, so the row with only the old
        // password filled gets the new-password prompt.
        String[][] tries = {{"", "", "", "请先输入原密码"}, {"123456", "", "", "请先输入新密码"},
                {"123456", "abc789", "", "请再次输入密码确认"}, {"123456", "abc789", "abc788", "两次输入的密码不一致"}};
        for (String[] fields : tries) {
            submit(update, fields[0], fields[1], fields[2]);
            assertEquals(fields[3], ShadowToast.getTextOfLatestToast());
        }

        // Valid input is sent to the backend, which changes merchant 1001's stored password, as
        // checked below.
        submit(update, "123456", "abc789", "abc789");
        TestBackend.waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        assertEquals("密码修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("abc789", Merchants.merchant(1001).password);
        LoginInActivity login = Launcher.follow(update, LoginInActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // After the change, the login screen starts no other screen on its own, so the merchant
        // must log in by hand.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loggingOutForgetsTheLogin() {
        info.findViewById(R.id.mLoginOut).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(info).peekNextStartedActivity();
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the whole task, so back cannot
        // return to the profile.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // com_id reads 0 whether it was cleared or removed. login_status has a default of true, so
        // reading false proves false was stored.
        assertEquals(0, PreferenceHelper.getValue(app, "com_id", 0));
        assertEquals(false, PreferenceHelper.getValue(app, "login_status", true));
        LoginInActivity login = Launcher.follow(info, LoginInActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        // The account field starts empty, so the logged-out name is not filled in.
        assertEquals("", text(login, R.id.mAccountEt));
    }

    /**
     * All three fields are set on every call, so a row leaves nothing behind for the next one.
     */
    private static void submit(UpdatePasswordActivity update, String origin, String password, String confirm) {
        ((EditText) update.findViewById(R.id.mOriginEt)).setText(origin);
        ((EditText) update.findViewById(R.id.mNewPwdEt)).setText(password);
        ((EditText) update.findViewById(R.id.mConfirmEt)).setText(confirm);
        update.findViewById(R.id.mSubmit).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
