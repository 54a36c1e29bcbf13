/*
 * Tests MyOrderDetailActivity, which gets the order's number, price, status and plate as extras,
 * the way a row of MyOrderActivity sends them. It fetches the service items itself and shows the
 * number and amount. Its confirm button completes the order and closes the screen. The test uses
 * merchant 1001's first fixture order.
 */
package com.misara.cyzl.ACarWashSJ.module.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.model.OrderList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Orders;

/** MyOrderDetailActivity, opened from a row of MyOrderActivity with the row's extras. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderDetailActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void listsTheOrdersServicesAndCompletesIt() {
        Orders.Order order = Orders.of(1001).get(0);
        // Completion is only meaningful from WAITING, so the fixture order must start there.
        assertEquals(Orders.WAITING, order.status);
        MyOrderDetailActivity activity = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent()
                .putExtra("order_no", order.orderNo)
                .putExtra("total_price", String.valueOf(order.amount()))
                .putExtra("order_status", order.status)
                .putExtra("order_status_str", order.statusStr())
                .putExtra("order_car_no", order.licenseNumber)).setup().get();
        // The loading layout goes away once the items have arrived.
        TestBackend.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        // One adapter row per service item of the order.
        assertEquals(order.items.size(), MyOrderDetailActivity.getAdapter(activity).getData().size());
        OrderList first = MyOrderDetailActivity.getAdapter(activity).getData().get(0);
        assertEquals(order.items.get(0).serviceName, first.getServiceName());
        assertEquals("订单号:" + order.orderNo, ((TextView) activity.findViewById(R.id.mOrderNo)).getText().toString());
        // The amount text uses the same concatenation of amount() as the extra, so the formatting
        // matches.
        assertEquals("订单金额:" + order.amount() + "元", ((TextView) activity.findViewById(R.id.mOrderPrice)).getText().toString());

        activity.findViewById(R.id.mConfirm).performClick();
        // Completing closes the screen.
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("订单完成", ShadowToast.getTextOfLatestToast());
        // The status must read COMPLETED after confirming.
        assertEquals(Orders.COMPLETED, order.status);
    }
}
