/*
 * Tests MyOrderActivity in its two modes. The "current_order" extra gives today's orders, with the
 * toolbar title set and search hidden. The mYear/mMonth extras list that month's orders in pages
 * of 10 under a heading with the month's count. Expected order numbers come from Orders.of(1001),
 * filtered the same way, so comparisons check both content and order. The row's confirm button and
 * dialog complete an order, and the change shows in the adapter and the backend. Tapping a row
 * opens MyOrderDetailActivity with the order's number and status extras.
 */
package com.misara.cyzl.ACarWashSJ.module.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import backend.Orders;

/** MyOrderActivity: today's orders, or the orders of the month its extras name. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void listsTodaysOrdersAndCompletesOneAfterTheDialog() {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("current_order", true)).setup().get();
        // Today's order numbers, kept in backend order.
        List<String> today = new ArrayList<>();
        for (Orders.Order order : Orders.of(1001)) {
            if (order.date.toLocalDate().equals(LocalDate.now())) {
                today.add(order.orderNo);
            }
        }
        // The whole list must match, so order matters, not just count.
        TestBackend.waitFor(() -> shown(activity).equals(today));
        // The backend's own today count must agree with the filter above.
        assertEquals(Orders.todayCount(1001), today.size());
        assertEquals("今日订单", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
        // Search is hidden in today mode.
        assertEquals(View.GONE, activity.findViewById(R.id.mSearch).getVisibility());

        RecyclerView list = activity.findViewById(R.id.mCommonList);
        // The first row's confirm button only opens a dialog; nothing changes until its positive
        // button is pressed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mConfirm).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the adapter row itself shows the completed status.
        TestBackend.waitFor(() -> "已完成".equals(MyOrderActivity.getAdapter(activity).getData().get(0).getStatusStr()));
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
        // The backend must hold COMPLETED for the same order.
        assertEquals(Orders.COMPLETED, Orders.order(today.get(0)).status);
    }

    @Test
    public void listsTheMonthOfItsExtrasMoreOnScrollAndARowOpensItsDetails() {
        YearMonth month = YearMonth.now();
        List<String> orders = new ArrayList<>();
        for (Orders.Order order : Orders.of(1001)) {
            if (YearMonth.from(order.date).equals(month)) {
                orders.add(order.orderNo);
            }
        }
        // Year and month are passed as strings, not ints.
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, new Intent()
                .putExtra("mYear", String.valueOf(month.getYear()))
                .putExtra("mMonth", String.valueOf(month.getMonthValue()))).setup().get();
        // The first page holds 10 orders.
        TestBackend.waitFor(() -> shown(activity).size() == 10);
        // The heading counts the whole month, not the page, and has two spaces before the count.
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月  共" + orders.size() + "单",
                ((TextView) activity.findViewById(R.id.mOrderTitle)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.mCommonList);
        // Scrolling to 9, the last row of the first page, loads the rest; equality then shows
        // every page arrived in order.
        list.scrollToPosition(9);
        TestBackend.waitFor(() -> shown(activity).equals(orders));

        list.scrollToPosition(0);
        // After scrolling back, row 0 has no holder until it is laid out again.
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(orders.get(0), details.getStringExtra("order_no"));
        // The status text passed on is the backend's statusStr for that order.
        assertEquals(Orders.order(orders.get(0)).statusStr(), details.getStringExtra("order_status_str"));
    }

    /**
     * Order numbers in the order the adapter holds them.
     */
    private static List<String> shown(MyOrderActivity activity) {
        List<String> shown = new ArrayList<>();
        for (OrderList order : MyOrderActivity.getAdapter(activity).getData()) {
            shown.add(order.getOrderNo());
        }
        return shown;
    }
}
