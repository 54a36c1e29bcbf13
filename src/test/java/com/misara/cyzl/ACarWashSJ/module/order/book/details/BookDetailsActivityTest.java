/*
 * Opens BookDetailsActivity in two ways: with the intent a BookListActivity row click starts, and
 * with an intent that carries only book_order_no. It checks the shown fields against the backend's
 * Bookings.Booking. The second test accepts and then cancels with a reason. The Booking objects
 * read after the clicks reflect what the server changed, and a successful cancellation closes the
 * screen.
 */
package com.misara.cyzl.ACarWashSJ.module.order.book.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import backend.Bookings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookDetailsActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void showsTheBookingItWasOpenedFor() {
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() > 1);
        // Row 1 is used because its booking is a cancelled one, as asserted below, which shows the
        // hidden-buttons case.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The row's intent carries the order number under book_order_no; the expected values come
        // from the backend's booking with that number.
        Bookings.Booking booking = Bookings.byOrderNo(opened.getStringExtra("book_order_no"));

        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class, opened).setup().get();
        // The fields fill in only after the booking has loaded, so the order number line is what
        // is waited for.
        TestBackend.waitFor(() -> text(details, R.id.mOrderNo).equals("订单号：" + booking.orderNo));

        assertEquals("预约客户：" + booking.cusId, text(details, R.id.mPhone));
        assertEquals("预约车牌：" + booking.carNo, text(details, R.id.mPlate));
        assertEquals("预约时间：" + booking.subscribedDate(), text(details, R.id.mDate));
        assertEquals("预约门店：阳光洗车店", text(details, R.id.mMerchant));
        assertEquals(Bookings.CANCELLED, booking.status);
        assertEquals("已取消", text(details, R.id.mStatus));
        // Neither action is offered for a cancelled booking.
        assertEquals(View.GONE, details.findViewById(R.id.mConfirm).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.mCancel).getVisibility());
    }

    @Test
    public void acceptingAndCancellingChangeTheBookingsStatus() {
        // Null date bounds; the first booking listed for merchant 1001 is a waiting one, as the
        // next check requires.
        Bookings.Booking booking = Bookings.list(1001, null, null).get(0);
        assertEquals(Bookings.WAITING, booking.status);
        Intent intent = new Intent().putExtra("book_order_no", booking.orderNo);
        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(details, R.id.mStatus).equals("等待接单"));

        details.findViewById(R.id.mConfirm).performClick();
        TestBackend.waitFor(() -> text(details, R.id.mStatus).equals("接单中"));
        assertEquals(Bookings.ACCEPTING, booking.status);
        // After accepting, only the confirm button hides; cancelling stays possible.
        assertEquals(View.GONE, details.findViewById(R.id.mConfirm).getVisibility());

        details.findViewById(R.id.mCancel).performClick();
        Dialog reasonDialog = ShadowDialog.getLatestDialog();
        ((EditText) reasonDialog.findViewById(R.id.input_reason_et)).setText("车辆已送修");
        reasonDialog.findViewById(R.id.input_confirm_btn).performClick();
        // A successful cancellation closes the screen, so finishing marks the reply.
        TestBackend.waitFor(details::isFinishing);
        assertEquals(Bookings.CANCELLED, booking.status);
        assertEquals("车辆已送修", booking.remark);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
