/*
 * Follows ordinary coupons and one isPinAn mode code from the check screen to a redemption. open()
 * builds CheckResultActivity and waits for the check to answer, and choose() clicks a listed
 * service. orderResult() waits for the started OrderResultActivity intent and returns the
 * OrderResultEntity it carries, which each test compares with the backend's order and coupon
 * records. A coupon can end on an order, on a request for a phone number, or on the plate camera.
 */
package com.misara.cyzl.ACarWashSJ.module.ticket;

import static com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;

import java.io.FileOutputStream;
import java.util.Base64;

import app.util3.FileStorage;
import backend.Coupons;
import backend.Orders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * 券消费: an ordinary coupon checked, redeemed for the chosen service and its order shown. These paths end on
 * OrderResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CouponRedemptionTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void anUnusedCouponIsRedeemedForTheChosenServiceAndItsOrderShown() {
        CheckResultActivity activity = open("880012340001", 0);
        assertEquals("免费洗车券:880012340001", text(activity, R.id.mTicketTypeAndNo));
        choose(activity, 1);
        // Choosing the service at position 1 sets the cash the user must pay to 20.0.
        assertEquals("用户需要支付现金:¥20.0", text(activity, R.id.mTicketUserPay));
        activity.findViewById(R.id.mNextBtn).performClick();

        OrderResultEntity result = orderResult(activity);
        Orders.Order order = Orders.order(result.getOrderNo());
        assertEquals("精致洗车", order.items.get(0).serviceName);
        assertEquals(order.payAmount(), result.getPayAmount(), 0.001);
        assertEquals(20.0, result.getCusPayAmount(), 0.001);
        // The coupon now points at the new order, which marks it as used.
        assertEquals(order.orderNo, Coupons.coupon("880012340001").orderNo);
        // The check screen closes once the order is made.
        assertTrue(activity.isFinishing());

        Activity shown = Robolectric.buildActivity(OrderResultActivity.class,
                new Intent().putExtra("order_result", result)).setup().get();
        // The result screen shows the order's pay amount from the entity passed under
        // order_result.
        assertEquals("应结算:" + order.payAmount() + "元", text(shown, R.id.tv_order_pay_amount));
        assertEquals("用户实际支付:20.0元", text(shown, R.id.tv_order_user_monetary));
        // The amount to pay is also spoken, and the speech synthesizer's log line confirms it.
        assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").stream()
                .anyMatch(log -> log.msg.equals("用户需要支付20.0元")));
    }

    @Test
    public void aUsedCouponShowsItsEarlierOrder() {
        CheckResultActivity activity = open("880012340003", 0);
        // A coupon that already has an order goes straight to that order's result, with no new
        // redemption.
        assertEquals(Coupons.coupon("880012340003").orderNo, orderResult(activity).getOrderNo());
    }

    @Test
    public void anUnknownHolderIsAskedForThePhoneTheServerNeeds() {
        CheckResultActivity activity = open("880012340002", 0);
        EditText phone = activity.findViewById(R.id.mTicketPhoneEt);
        assertEquals(View.VISIBLE, phone.getVisibility());
        activity.findViewById(R.id.mNextBtn).performClick();
        // The empty phone is sent, and the server's request for a phone comes back as a toast, so
        // the test waits; the coupon stays unredeemed.
        TestBackend.waitFor(() -> "请输入用户手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Coupons.coupon("880012340002").orderNo);

        phone.setText("13612345678");
        activity.findViewById(R.id.mNextBtn).performClick();
        orderResult(activity);
        // The typed phone is stored on the coupon along with the redemption.
        assertEquals("13612345678", Coupons.coupon("880012340002").phone);
    }

    @Test
    public void aPingAnCodeIsRedeemedWithTheCouponPhotoTheMerchantNeeds() throws Exception {
        // Merchant 1002 is logged in for this code, overriding the login from setUp.
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1002);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3};
        // The coupon photo is written to this temp file before the screen opens, and the
        // redemption sends it.
        try (FileOutputStream out = new FileOutputStream(FileStorage.getInstance().getTempPath("PinAnCoupon.jpeg"))) {
            out.write(photo);
        }
        CheckResultActivity activity = open("PA20250002", 1);
        activity.findViewById(R.id.mNextBtn).performClick();

        OrderResultEntity result = orderResult(activity);
        Coupons.Coupon coupon = Coupons.coupon("PA20250002");
        assertEquals(coupon.orderNo, result.getOrderNo());
        // The stored photo is Base64 text. The MIME decoder tolerates line breaks, and the decoded
        // length must equal the seven bytes written.
        assertEquals(photo.length, Base64.getMimeDecoder().decode(coupon.couponPhoto).length);
    }

    @Test
    public void aCouponThatAsksForThePlateGoesThroughThePlateCamera() {
        CheckResultActivity activity = open("880012340004", 0);
        activity.findViewById(R.id.mNextBtn).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemoryCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera receives the coupon's plates joined with commas, along with its service id
        // and customer id.
        assertEquals("川A12345,川A54321", camera.getStringExtra("car_no"));
        assertEquals("S02", camera.getStringExtra("service_id"));
        assertEquals("13611112222", camera.getStringExtra("ticket_cus_id"));
        // Nothing is redeemed before the plate is taken.
        assertNull(Coupons.coupon("880012340004").orderNo);
    }

    private static CheckResultActivity open(String code, int pinAn) {
        CheckResultActivity activity = Robolectric.buildActivity(CheckResultActivity.class,
                new Intent().putExtra("ticketNo", code).putExtra("isPinAn", pinAn)).setup().get();
        // Either condition ends the wait, because a used coupon may start OrderResultActivity
        // rather than only hiding the loading layout.
        TestBackend.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE
                || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static void choose(CheckResultActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mServiceList);
        // Idling lays out the list so the row's view holder exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static OrderResultEntity orderResult(CheckResultActivity activity) {
        // The order is made after a backend answer, so the intent is polled with peek before it is
        // taken.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderResultActivity.class.getName(), next.getComponent().getClassName());
        return (OrderResultEntity) next.getSerializableExtra("order_result");
    }
}
