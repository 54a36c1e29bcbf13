/*
 * Tests the order list of merchant 1001 for one month: ten rows a page, more on scroll, another
 * month picked through DateQueryDialog, and completing orders. Rows are compared by order number
 * against the backend's Orders.of list, filtered by month with orderNos. Completion runs either
 * from a row's own button after a confirmation dialog, or on the details screen opened from the
 * row. In both cases the list row's status text changes afterwards.
 */
package com.misara.cyzl.ACarWashSJ.module.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import app.dialog.DateQueryDialog;
import backend.Orders;

/** "我的订单" from the home menu: the month's orders of the merchant that logged in. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    private OrderListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        list = activity.findViewById(R.id.mCommonList);
        // The first page holds ten orders.
        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == 10);
    }

    @Test
    public void listsTheMonthTenAPageMoreOnScrollAndAnotherMonth() {
        YearMonth month = YearMonth.now();
        // Lists are compared with equals, so the screen must keep the backend's order of orders.
        List<String> orders = orderNos(month);
        // For example a third month with 14 orders reads year年3月  共14单, with two spaces before the
        // count.
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月  共" + orders.size() + "单", title());
        assertEquals(orders.subList(0, 10), shown());

        // Bringing the tenth row into view loads the rest of the month.
        list.scrollToPosition(9);
        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == orders.size());
        assertEquals(orders, shown());

        YearMonth previous = month.minusMonths(1);
        activity.findViewById(R.id.mSearch).performClick();
        DateQueryDialog dialog = (DateQueryDialog) ShadowDialog.getLatestDialog();
        // DateQueryDialog takes a zero-based month like DatePicker; the day is set to 1.
        dialog.updateDate(previous.getYear(), previous.getMonthValue() - 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> earlier = orderNos(previous);
        // The exact list is waited for, since the other month's orders replace the shown rows
        // instead of being added.
        TestBackend.waitFor(() -> shown().equals(earlier));
        assertEquals(previous.getYear() + "年" + previous.getMonthValue() + "月  共" + earlier.size() + "单", title());
    }

    @Test
    public void aRowOpensItsDetailsAndItsButtonCompletesItAfterTheDialog() {
        // The first row of the current month is a waiting order in this data.
        OrderList waiting = activity.mAdapter.getData().get(0);
        assertEquals(Orders.WAITING, waiting.getStatus());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(waiting.getOrderNo(), details.getStringExtra("order_no"));
        // The list passes the amount to the details screen as a String under total_price.
        assertEquals(String.valueOf(waiting.getAmount()), details.getStringExtra("total_price"));

        // Completes through the row's own button and dialog, without opening the details screen.
        confirmCompletion();
        TestBackend.waitFor(() -> "已完成".equals(activity.mAdapter.getData().get(0).getStatusStr()));
        assertEquals("订单已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.COMPLETED, Orders.order(waiting.getOrderNo()).status);
    }

    @Test
    public void aCompletionOnTheDetailsScreenUpdatesTheRow() {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Built from the intent the row click started, so it has the same extras as when it is
        // opened from the list.
        OrderDetailsActivity detailsActivity = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();

        detailsActivity.findViewById(R.id.mConfirm).performClick();
        // The list itself is not touched here; the completion on the other screen is what changes
        // row 0.
        TestBackend.waitFor(() -> "已完成".equals(activity.mAdapter.getData().get(0).getStatusStr()));
        assertTrue(detailsActivity.isFinishing());
    }

    @Test
    public void aFailedCompletionShowsTheServersMessage() {
        String orderNo = activity.mAdapter.getData().get(0).getOrderNo();
        // The order is cancelled in the backend while its row still shows it as waiting, so the
        // completion is refused.
        Orders.order(orderNo).status = Orders.CANCELLED;

        confirmCompletion();
        TestBackend.waitFor(() -> "订单已取消,不能完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Orders.CANCELLED, Orders.order(orderNo).status);
    }

    /**
     * Clicks the confirm button in row 0 and accepts the dialog after checking that it asks the
     * expected question.
     */
    private void confirmCompletion() {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mConfirm).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认订单已完成?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.mOrderTitle)).getText().toString();
    }

    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (OrderList order : activity.mAdapter.getData()) {
            shown.add(order.getOrderNo());
        }
        return shown;
    }

    /**
     * Keeps the merchant's orders whose date falls in the given month, in the backend's order.
     */
    private static List<String> orderNos(YearMonth month) {
        List<String> orderNos = new ArrayList<>();
        for (Orders.Order order : Orders.of(1001)) {
            if (YearMonth.from(order.date).equals(month)) {
                orderNos.add(order.orderNo);
            }
        }
        return orderNos;
    }
}
