/*
 * Drives ScanOrderActivity under Robolectric with orders taken from the test backend's data for
 * merchant 1001, and checks what the screen shows and what confirming does. Each test picks an
 * order with first, turns it into the scanned payload and starts the screen with open, then reads
 * views with text. The Orders.Order objects behave as live backend state. A test can change a
 * field such as status before clicking to provoke a refusal, and can read status back after a
 * click to see the server's change.
 */
package com.misara.cyzl.ACarWashSJ.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Orders;

/** ScanOrderActivity with the order a customer's QR code carries (as the home screen hands it on after a scan). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ScanOrderActivityTest {

    /**
     * Runs before every test, so each one starts a fresh backend and then logs in merchant 1001,
     * in that order.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void showsAMembersOrderSpeaksTheAmountAndCompletesItAfterTheDialog() {
        // A waiting order with a member discount, so the screen has a discount row to check and a
        // confirm button that works.
        Orders.Order order = first(Orders.WAITING, true);
        ScanOrderActivity activity = open(order);
        assertEquals("阳光洗车店", text(activity, R.id.mServiceName));
        assertEquals("服务车辆: " + order.licenseNumber, text(activity, R.id.mCarNumber));
        assertEquals(order.items.size(), activity.mAdapter.getData().size());
        assertEquals("会员优惠", text(activity, R.id.mVipTitle));
        // first chose an order whose memberDiscount is above zero, so the expected text is the
        // currency sign followed by the negated, negative figure.
        assertEquals("￥" + (-order.memberDiscount), text(activity, R.id.mVipPrice));
        assertEquals("总计: ￥" + order.amount(), text(activity, R.id.mTotalAmount));
        assertEquals("订单状态: 待服务", text(activity, R.id.mOrderStatus));
        // The amount is read aloud. Here that shows up as a log entry under the SpeechSynthesizer
        // tag, and any entry with the exact sentence counts.
        assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").stream()
                .anyMatch(log -> log.msg.equals("用户需要支付" + order.amount() + "元")));

        // Confirm only opens a dialog; the completion is sent from its positive button.
        activity.findViewById(R.id.mConfirm).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reply comes back asynchronously, so the test waits for the screen to close before it
        // checks the toast and the backend's status.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("订单完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.COMPLETED, order.status);
    }

    @Test
    public void aFinishedOrderCannotBeConfirmed() {
        // A completed order without a discount; only its status text and the disabled confirm
        // button are checked.
        ScanOrderActivity activity = open(first(Orders.COMPLETED, false));
        assertEquals("订单状态: 已服务", text(activity, R.id.mOrderStatus));
        assertFalse(activity.findViewById(R.id.mConfirm).isEnabled());
    }

    @Test
    public void aFailedCompletionShowsTheServersMessage() {
        Orders.Order order = first(Orders.WAITING, true);
        ScanOrderActivity activity = open(order);
        // The order is cancelled in the backend after the screen has loaded, so the completion is
        // refused, the server's message is toasted and the screen stays open.
        order.status = Orders.CANCELLED;

        activity.findViewById(R.id.mConfirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "订单已取消,不能完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /**
     * Returns the first order of merchant 1001 with the given status whose having a discount
     * (memberDiscount above 0) matches member. If the data holds none, it throws an AssertionError
     * so the test fails plainly.
     */
    private static Orders.Order first(int status, boolean member) {
        for (Orders.Order order : Orders.of(1001)) {
            if (order.status == status && (order.memberDiscount > 0) == member) {
                return order;
            }
        }
        throw new AssertionError("no such order");
    }

    private static ScanOrderActivity open(Orders.Order order) {
        Gson gson = new Gson();
        // The JSON round trip turns the backend's qrCodeOrder result into the app's
        // UserQrCodeOrder model, which is what the screen reads from the qr_code_order extra.
        UserQrCodeOrder qr = gson.fromJson(gson.toJson(Orders.qrCodeOrder(order.orderNo)), UserQrCodeOrder.class);
        ScanOrderActivity activity = Robolectric.buildActivity(ScanOrderActivity.class,
                new Intent().putExtra("qr_code_order", qr)).setup().get();
        // Waits until the confirm button can be found, so callers can read the views right after
        // open returns.
        TestBackend.waitFor(() -> activity.findViewById(R.id.mConfirm) != null);
        return activity;
    }

    private static String text(ScanOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
