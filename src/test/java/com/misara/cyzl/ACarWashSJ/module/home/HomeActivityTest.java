/*
 * Checks the home screen of merchant 1001 under Robolectric, using the data that TestBackend and
 * the backend classes (Home, Orders, Bookings, Messages, Cards) hold. Each test starts the backend
 * and builds the screen with home(). It then waits with TestBackend.waitFor for the asynchronous
 * answers before it asserts on views, dialogs, started intents, toasts and preferences. The
 * helpers clickMenu, badge, messageIcon and text read the menu RecyclerView and single views, and
 * scanned replays a result from the scanner. The controller field is shared with tearDown, which
 * closes the screen and resets RxJava's scheduler hooks after every test.
 */
package com.misara.cyzl.ACarWashSJ.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.Launcher;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.model.CardModel;
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder;
import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;
import com.misara.cyzl.ACarWashSJ.module.imgs.ImageManagerActivity;
import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;
import com.misara.cyzl.ACarWashSJ.module.local.LocalActivity;
import com.misara.cyzl.ACarWashSJ.module.manage.ServiceManagerActivity;
import com.misara.cyzl.ACarWashSJ.module.more.MoreActivity;
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;
import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;
import com.misara.cyzl.ACarWashSJ.module.qrcode.EtcCodeActivity;
import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity;
import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity;
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;
import com.misara.cyzl.ACarWashSJ.service.ImageCheckService;
import com.misara.cyzl.ACarWashSJ.zbar.ScanActivity;

import app.dialog.ConfirmMessageDialog;
import app.model.FileDownloadEvent;
import app.util3.PreferenceHelper;
import app.util3.RxBus;
import app.util3.StringUtils;
import backend.Bookings;
import backend.Cards;
import backend.Home;
import backend.Messages;
import backend.Orders;
import cn.jpush.android.api.JPushInterface;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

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
public class HomeActivityTest {

    /**
     * The Robolectric application: tests send broadcasts through it, read preferences with it and
     * look at the services it starts and stops.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the screen that home() built last. A test that destroys the screen itself must set
     * this to null, so that tearDown does not run pause, stop and destroy a second time.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() {
        // The backend must be running before home() builds a screen, because the screen asks for
        // its figures as soon as it is created.
        TestBackend.start();
    }

    /** The screen closes, so that its subscriptions do not answer the next test's events. */
    @After
    public void tearDown() {
        // This is null when no screen was built, or when a test has already closed the screen and
        // cleared the field.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // This undoes setIoSchedulerHandler from anOlderVersionOnTheUpdateHostIsNotOffered, so
        // later tests go back to real background threads.
        RxJavaPlugins.reset();
    }

    /**
     * Builds the screen for the given merchant id through Launcher.homeController and keeps the
     * controller, so that a test can pause, resume or destroy it.
     */
    private HomeActivity home(int comId) {
        controller = Launcher.homeController(comId);
        return controller.get();
    }

    @Test
    public void theDashboardShowsTheShopTheFiguresOfTheDayAndTheBookingBadge() {
        HomeActivity home = home(1001);
        // Waits for both answers: the booking badge is visible, and the order count reads as the
        // backend's count followed by "个" (a count of 3 reads "3个").
        TestBackend.waitFor(() -> badge(home) != null && text(home, R.id.mNewOrderNum).equals(Orders.todayCount(1001) + "个"));

        assertEquals("阳光洗车店", text(home, R.id.mBusinessName));
        assertEquals(Home.membersToday(1001) + "次", text(home, R.id.mNewSpreadNum));
        // The icon is expected to be the first resource id when Messages.hasUnread(1001) is true,
        // and the second one otherwise. messageIcon advances the clock on each poll so that
        // Picasso delivers the image.
        TestBackend.waitFor(() -> messageIcon(home) == (Messages.hasUnread(1001) ? 2131165312 : 2131165421));
        assertEquals(String.valueOf(Bookings.waitingCount(1001)), badge(home).getText().toString());
        // The screen is expected to send the JPush registration id to the backend, which records
        // it in Home.PUSH_IDS under the merchant id.
        TestBackend.waitFor(() -> JPushInterface.getRegistrationID(app).equals(Home.PUSH_IDS.get(1001)));
        // the installed version is the latest: no update is offered
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog));

        // every booking answered: back on the screen, the count is asked again and the badge is gone
        Bookings.BOOKINGS.forEach(booking -> booking.status = Bookings.PROCESSED);
        // Only the resume is exercised here: the same screen instance asks for the count again,
        // and no new screen is built.
        controller.pause().resume();
        // badge returns null both when the dot is hidden and when the menu item has no bound
        // holder.
        TestBackend.waitFor(() -> badge(home) == null);
    }

    @Test
    public void aClosedHomeScreenNoLongerFollowsTheDownload() {
        HomeActivity closed = home(1001);
        // The first screen is fully destroyed before a second one is built, so both subscribe to
        // RxBus but only the second is still alive.
        controller.pause().stop().destroy();
        HomeActivity open = home(1001);

        // This download event is expected to show as "50%" on the open screen. The closed screen
        // keeps "0%", which shows that its subscription ended.
        RxBus.post(new FileDownloadEvent(100, 50));
        TestBackend.waitFor(() -> "50%".equals(open.progressDialog.progressText.getText().toString()));
        assertEquals("0%", closed.progressDialog.progressText.getText().toString());
    }

    @Test
    public void aNewOrderNoticeAsksForTheFiguresAgain() {
        // Every message and notice starts out read, so the first answer shows the icon for no
        // unread message.
        Messages.MESSAGES.forEach(message -> message.read = true);
        Messages.NOTICES.forEach(notice -> notice.read = true);
        HomeActivity home = home(1001);
        // the layout's icon is the same as the one for no unread message: the figures show the answer came
        TestBackend.waitFor(() -> text(home, R.id.mNewOrderNum).equals(Orders.todayCount(1001) + "个") && messageIcon(home) == 2131165421);

        // One message of merchant 1001 becomes unread only in the backend. The icon can change
        // only if the screen asks again.
        Messages.MESSAGES.stream().filter(message -> message.comId == 1001).findFirst().get().read = false;
        // The broadcast has the app's own package and category, so only the app's receivers get
        // it. Its extra carries the notice as JSON, with NoticeType 0.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", "{\"NoticeType\":0,\"Data\":\"\"}"));

        // the figures are asked again: only a new answer changes the icon
        TestBackend.waitFor(() -> messageIcon(home) == 2131165312);
    }

    @Test
    public void aScanBanRefusesTheScannerUntilItsCountdownEnds() {
        // Scanning is banned for merchant 1001. The 90-second wait below matches this second
        // argument, which is read as seconds.
        Home.ban(1001, 90);
        HomeActivity home = home(1001);
        // getCanUseScan turns false only once the ban has arrived from the backend.
        TestBackend.waitFor(() -> !home.getCanUseScan());

        // Menu position 0 is the scanner.
        clickMenu(home, 0);
        ConfirmMessageDialog dialog = (ConfirmMessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the ban lasts, the click shows the dialog and starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        // After one second of the 90-second ban, 89 seconds are left, so the countdown in the
        // message reads "01分".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String message = dialog.messageView.getText().toString();
        assertTrue(message, message.startsWith("因为您多次输入错误券码,已对您扫一扫功能进行暂停使用,将在01分"));

        // Idling past the end of the countdown makes the dialog close itself, and the scanner can
        // then be started for REQUEST_SCAN.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertFalse(dialog.isShowing());
        clickMenu(home, 0);
        assertEquals(HomeActivity.REQUEST_SCAN, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theUpdateIsDownloadedWithItsProgressAndHandedToTheInstaller() throws Exception {
        // "1.1" is expected to be newer than the installed version, while "0.9" in
        // anOlderVersion... is not.
        Home.latestVersion = "1.1";
        HomeActivity home = home(1001);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(android.R.id.message)).getText().toString().startsWith("当前最新版本:1.1\n"));

        // the local download can end within the click's own handling: the progress dialog was shown, and closes at 100%
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted, so that the progress dialog has been shown before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().contains(home.progressDialog));
        TestBackend.waitFor(() -> !home.progressDialog.isShowing());
        assertEquals("100%", home.progressDialog.progressText.getText().toString());
        // The bytes written to SysConstants.APK_PATH must equal the bytes that the backend serves
        // as Home.apk.
        assertTrue(java.util.Arrays.equals(Home.apk, java.nio.file.Files.readAllBytes(new java.io.File(constants.SysConstants.APK_PATH).toPath())));

        // installing from unknown sources is allowed first, then the installer gets the APK
        Intent allow = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Answering the unknown-sources screen with RESULT_OK is what leads the screen to start
        // the install intent.
        shadowOf(home).receiveResult(allow, android.app.Activity.RESULT_OK, null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void anOlderVersionOnTheUpdateHostIsNotOffered() {
        // the requests run as they are made, so the update check has answered once the screen is up
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Home.latestVersion = "0.9";
        home(1001);
        // Delivers whatever the check posted to the main thread, so a missing dialog means that no
        // update was offered.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog));
    }

    @Test
    public void theShopIsLocatedAndTheImageServiceRunsWithTheScreen() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.6586);
        here.setLongitude(104.0648);
        here.setTime(System.currentTimeMillis());
        // The screen reads this last known GPS fix when it starts, and stores its latitude and
        // longitude as strings in the preferences "lat" and "lng".
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        home(1001);
        TestBackend.waitFor(() -> "30.6586".equals(PreferenceHelper.getValue(app, "lat", "")));
        assertEquals("104.0648", PreferenceHelper.getValue(app, "lng", ""));
        // Building the screen also starts ImageCheckService.
        assertEquals(ImageCheckService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // tearDown is called directly to destroy the screen. The field is then cleared, so the
        // @After call skips the lifecycle and only resets RxJava again.
        tearDown();
        controller = null;
        // Destroying the screen is what stops ImageCheckService.
        assertEquals(ImageCheckService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theMenuAndTheButtonsOpenTheirScreens() {
        HomeActivity home = home(1001);
        // The screens are listed by menu position. Position 0 is the scanner, which is started for
        // result and checked in other tests, so the loop starts at 1.
        Class<?>[] screens = {ScanActivity.class, ReceiptActivity.class, BookListActivity.class, SpreadCodeActivity.class,
                EtcCodeActivity.class, ServiceManagerActivity.class, OrderListActivity.class, IncomeActivity.class,
                SaleActivity.class, LocalActivity.class, WebActivity.class};
        // When a price picture is stored, position 5 (ServiceManagerActivity) opens directly.
        // theScannerWaitsForTheCameraAndTheServicesForAPriceList checks the case without one,
        // where the dialog comes first.
        PreferenceHelper.putValue(app, "price_img", "http://127.0.0.1/photos/price.jpg");
        for (int position = 1; position < screens.length; position++) {
            clickMenu(home, position);
            assertEquals(screens[position].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        // buttons and opened are parallel arrays: each button's view id sits at the same index as
        // the screen it must open.
        int[] buttons = {R.id.mNewOrderNum, R.id.new_order, R.id.mNewSpread, R.id.mNewSpreadNum, R.id.mMsgCenter, R.id.mSetting, R.id.mAvatar};
        Class<?>[] opened = {MyOrderActivity.class, MyOrderActivity.class, SpreadUserActivity.class, SpreadUserActivity.class,
                MsgCenterActivity.class, MoreActivity.class, MyInfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(opened[i].getName(), next.getComponent().getClassName());
            // The first two buttons open the current orders. The next two pass today's date in
            // LocalDate's yyyy-MM-dd form.
            if (i < 2) {
                assertTrue(next.getBooleanExtra("current_order", false));
            } else if (i < 4) {
                assertEquals(LocalDate.now().toString(), next.getStringExtra("date"));
            }
        }
    }

    @Test
    public void theScannerWaitsForTheCameraAndTheServicesForAPriceList() {
        HomeActivity home = home(1001);
        // With the camera denied, the scanner item must request the permission instead of starting
        // the scanner.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        clickMenu(home, 0);
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The permission result is delivered by hand, with request code 0, after the grant. Only
        // then is the scanner started for result.
        home.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // no price list uploaded yet: the shop's pictures come first
        clickMenu(home, 5);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("取消", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageManagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backPressedTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = home(1001);
        // The Robolectric clock does not move between the two presses, so the second press lands
        // within the two-second window and finishes the screen.
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aScannedCodeOpensWhatTheServerReadsInIt() {
        HomeActivity home = home(1001);
        // Type 0 with a card's QR code makes the screen ask the server. The card's screen opens
        // only after that answer, which is why the test waits.
        scanned(home, 0, Cards.qr("6201001"));
        TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent card = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceItemActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("6201001", ((CardModel) card.getSerializableExtra("cardModel")).getValidateCode());

        // Uses the first order of merchant 1001, so that its order number can be compared after
        // the scan.
        String orderNo = Orders.of(1001).get(0).orderNo;
        scanned(home, 0, Cards.orderQr(orderNo));
        TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(orderNo, ((UserQrCodeOrder) order.getSerializableExtra("qr_code_order")).getOrderNo());

        // an expired card: the server's message
        scanned(home, 0, Cards.qr("6201009"));
        // In the backend's data, card 6201009 is expected to be expired, so only a toast with the
        // server's message appears.
        TestBackend.waitFor(() -> "该卡已过期".equals(ShadowToast.getTextOfLatestToast()));

        // a Ping An code goes to the coupon check as it is; a code with Chinese text is refused
        scanned(home, 1, "PA20250612");
        Intent pingAn = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckResultActivity.class.getName(), pingAn.getComponent().getClassName());
        assertEquals(1, pingAn.getIntExtra("isPinAn", 0));
        // With type 0, text that is not a card or order code ends in the error dialog, not in a
        // request.
        scanned(home, 0, "洗车券");
        assertEquals("您的二维码有误，请扫描指定的二维码图片！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** The push id and a scanned code go to the card host signed with StringUtils' TimeSpan, which no screen shows: its hours run to 23. */
    @Test
    public void theSignedRequestsTimeSpanCountsTheAfternoonsHours() {
        TimeZone zone = TimeZone.getDefault();
        // Picks the time zone whose local hour is 15. For example, at 10:00 UTC, (15 − 10 + 24) %
        // 24 = 5 gives GMT+5. At 20:00 UTC it gives 19, and 20 + 19 = 39, which is 15 o'clock.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (15 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 24) % 24));
        try {
            // The hour is read before and after the timestamp, so a change of hour between the
            // calls still passes. The prefix check then requires the timestamp's hour to be 15,
            // not 03.
            String before = new SimpleDateFormat("yyyyMMddHH").format(new Date());
            String timeSpan = StringUtils.currentTimestamp();
            String after = new SimpleDateFormat("yyyyMMddHH").format(new Date());
            assertTrue(timeSpan, timeSpan.startsWith(before) || timeSpan.startsWith(after));
        } finally {
            // Restores the default zone even when the assertion fails, so that later tests are not
            // shifted.
            TimeZone.setDefault(zone);
        }
    }

    /** 扫一扫, and the scanner hands back what it read. */
    private static void scanned(HomeActivity home, int type, String result) {
        // Opens the scanner through menu position 0. The merchant must not be banned from
        // scanning.
        clickMenu(home, 0);
        // Starting the scanner for result also puts it in the queue of plain started activities.
        // Taking it off that queue leaves the queue to whatever the scan's answer opens.
        shadowOf(home).getNextStartedActivity();
        // Answers the scanner's own intent with RESULT_OK, and with the read text and the code
        // type in the extras "result" and "type".
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", result).putExtra("type", type));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickMenu(HomeActivity home, int position) {
        RecyclerView menu = home.findViewById(R.id.mMenuList);
        // Scrolling first makes sure a holder is bound at that position.
        // findViewHolderForAdapterPosition returns null for an item that has not been laid out.
        menu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs what the click posted, such as dialogs or started activities, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count on 预约订单, when it shows one. */
    private static TextView badge(HomeActivity home) {
        // Menu position 2 is the bookings item. Its holder may not be bound yet, which the null
        // check allows for.
        RecyclerView.ViewHolder holder = ((RecyclerView) home.findViewById(R.id.mMenuList)).findViewHolderForAdapterPosition(2);
        TextView dot = holder == null ? null : holder.itemView.findViewById(R.id.item_red_dot);
        return dot != null && dot.getVisibility() == View.VISIBLE ? dot : null;
    }

    /** The icon Picasso put on the messages button (its main-thread delivery comes in 200 ms batches). */
    private static int messageIcon(HomeActivity home) {
        // Advances the main looper by 200 ms on each call, so one poll lets a pending Picasso
        // batch arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ImageView icon = home.findViewById(R.id.mMsgCenter);
        // Returns the resource id that the shown bitmap was decoded from, or 0 while the view has
        // no BitmapDrawable.
        return icon.getDrawable() instanceof BitmapDrawable
                ? shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId() : 0;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void aFailedUpdateDownloadClosesItsProgress() {
        Home.latestVersion = "1.1";
        // Requests to paths containing "/apk/" have their connections dropped, so the update
        // download fails.
        TestBackend.dropConnections("/apk/");
        HomeActivity home = home(1001);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress dialog must first have been shown, and the download failure must then close
        // it.
        assertTrue(ShadowDialog.getShownDialogs().contains(home.progressDialog));
        TestBackend.waitFor(() -> !home.progressDialog.isShowing());
    }
}
