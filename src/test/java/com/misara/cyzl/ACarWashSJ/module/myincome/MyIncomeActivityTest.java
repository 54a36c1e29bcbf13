/*
 * Tests MyIncomeActivity for merchant 1002. It shows the current month's total, order and
 * promotion income, and switches month through DateQueryDialog. Its order button opens
 * OrderIncomeActivity with the chosen month as "date". The expected figures are sums over merchant
 * 1002's fixture data.
 */
package com.misara.cyzl.ACarWashSJ.module.myincome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import app.dialog.DateQueryDialog;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import java.time.YearMonth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1002);
    }

    @Test
    public void showsTheMonthsIncomesThenAnotherMonthsAndItsOrderIncome() {
        MyIncomeActivity activity = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();

        // this month: completed orders settle 155, promotion rewards 5.5
        TestBackend.waitFor(() -> text(activity, R.id.mCurrentIncome).equals("160.5"));
        assertEquals("5.5", text(activity, R.id.mCurrentSpread));

        // the month before: orders 95, promotion 13.5
        YearMonth last = YearMonth.now().minusMonths(1);
        activity.findViewById(R.id.mCurrentDate).performClick();
        DateQueryDialog picker = (DateQueryDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 3 is passed as 2; the day is irrelevant.
        picker.updateDate(last.getYear(), last.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The total is 95 + 13.5 = 108.5.
        TestBackend.waitFor(() -> text(activity, R.id.mCurrentIncome).equals("108.5"));
        // Amounts show one decimal even when whole, "95.0".
        assertEquals("95.0", text(activity, R.id.mCurrentOrder));

        activity.findViewById(R.id.mGoOrder).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderIncomeActivity.class.getName(), intent.getComponent().getClassName());
        // The month is not zero-padded: "Y-3", not "Y-03".
        assertEquals(last.getYear() + "-" + last.getMonthValue(), intent.getStringExtra("date"));
    }

    private static String text(MyIncomeActivity activity, int id) {
        // Reads a TextView's text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
