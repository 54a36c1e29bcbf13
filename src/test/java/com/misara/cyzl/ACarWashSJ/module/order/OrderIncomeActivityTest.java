/*
 * Tests OrderIncomeActivity for last month of merchant 1001. The expected platform, WeChat and
 * cash totals are recomputed here from the completed fixture orders. The test checks the three
 * labels, then that the list holds exactly those orders in backend order, then that a row opens
 * OrderDetailsActivity.
 */
package com.misara.cyzl.ACarWashSJ.module.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import backend.Orders;

/** OrderIncomeActivity for the month of its "date" extra: the month's income and its completed orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderIncomeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void showsTheMonthsIncomeAndItsCompletedOrders() {
        YearMonth month = YearMonth.now().minusMonths(1);
        double platform = 0;
        double wechat = 0;
        double cash = 0;
        List<String> completed = new ArrayList<>();
        for (Orders.Order order : Orders.of(1001)) {
            // Only completed orders of that month count toward income or the list.
            if (YearMonth.from(order.date).equals(month) && order.status == Orders.COMPLETED) {
                completed.add(order.orderNo);
                // The platform share is the settle price minus what the customer paid: settling 50
                // with 30 paid adds 20.
                platform += order.settlePrice() - order.cusPayAmount;
                // Cash payments go to cash; every other pay type counts as WeChat.
                if (Orders.CASH.equals(order.payType)) {
                    cash += order.cusPayAmount;
                } else {
                    wechat += order.cusPayAmount;
                }
            }
        }
        OrderIncomeActivity activity = Robolectric.buildActivity(OrderIncomeActivity.class,
                new Intent().putExtra("date", month.getYear() + "-" + month.getMonthValue())).setup().get();
        // The income reply is asynchronous, so the test waits until the list size matches.
        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == completed.size());
        // The label is "￥" plus the double's default text, so 20 shows as "￥20.0".
        assertEquals("￥" + platform, text(activity, R.id.mPlatformIncome));
        assertEquals("￥" + wechat, text(activity, R.id.mWeChatIncome));
        assertEquals("￥" + cash, text(activity, R.id.mCashIncome));
        List<String> shown = new ArrayList<>();
        for (OrderList order : activity.mAdapter.getData()) {
            shown.add(order.getOrderNo());
        }
        assertEquals(completed, shown);

        ((RecyclerView) activity.findViewById(R.id.mCommonList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra carries that row's order number.
        assertEquals(completed.get(1), details.getStringExtra("order_no"));
    }

    private static String text(OrderIncomeActivity activity, int id) {
        // Reads a TextView's text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
