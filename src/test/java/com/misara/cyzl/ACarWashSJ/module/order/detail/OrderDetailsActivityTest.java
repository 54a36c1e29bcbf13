/*
 * Opens OrderDetailsActivity for a waiting order of merchant 1001 that has more than one service,
 * passing the extras a list row would pass. It then checks the loaded services and the settle
 * price. The tests also cover completing the order, which closes the screen, and a completion the
 * server refuses, which keeps the screen open.
 */
package com.misara.cyzl.ACarWashSJ.module.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Orders;

/** OrderDetailsActivity, opened from "我的订单" or the income detail with the row's extras. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    private Orders.Order order;
    private OrderDetailsActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        for (Orders.Order each : Orders.of(1001)) {
            // order == null keeps the first match. More than one item makes sure the index 1 read
            // in the test exists.
            if (order == null && each.status == Orders.WAITING && each.items.size() > 1) {
                order = each;
            }
        }
        activity = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent()
                .putExtra("order_no", order.orderNo)
                .putExtra("settle", String.valueOf(order.settlePrice()))
                .putExtra("order_status", order.status)
                .putExtra("order_status_str", order.statusStr())
                .putExtra("order_car_no", order.licenseNumber)).setup().get();
        // The service rows come from a request rather than the extras, so setUp waits until all of
        // the order's items are in the adapter.
        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == order.items.size());
    }

    @Test
    public void listsTheOrdersServicesAndCompletesIt() {
        assertEquals(order.items.get(1).serviceName, activity.mAdapter.getData().get(1).getServiceName());
        assertEquals("结算价:" + order.settlePrice() + "元", ((TextView) activity.findViewById(R.id.mOrderSettle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mConfirm).getVisibility());

        // Unlike the list row, this button completes the order straight away, with no dialog.
        activity.findViewById(R.id.mConfirm).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.COMPLETED, order.status);
    }

    @Test
    public void aFailedCompletionShowsTheServersMessage() {
        // Set after the screen opened, so the screen still offers completion while the server
        // refuses it; the status stays unchanged.
        order.status = Orders.UNPAID;

        activity.findViewById(R.id.mConfirm).performClick();
        TestBackend.waitFor(() -> "订单未支付,不能完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(Orders.UNPAID, order.status);
    }
}
