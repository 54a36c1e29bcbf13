/*
 * Drives the income screen for logged-in merchant 1001 against the test backend: this month's
 * totals, then another month picked in the date dialog, then the three links out. Loads are
 * asynchronous, so each read of the views follows a wait on a visible result, either the loading
 * layout going away or the total reaching its expected value. The links are checked from
 * Robolectric's queue of started intents in click order, and the detail screens must receive the
 * picked month, not the current one.
 */
package com.misara.cyzl.ACarWashSJ.module.income;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialog.DateQueryDialog;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;
import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import java.time.YearMonth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void showsTheMonthsIncomesThenAnotherMonthsAndOpensTheirDetails() {
        // Stores merchant 1001 as logged in before the activity is built; without it the request
        // goes out for ComID 0, as the second test shows.
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);

        // this month: completed orders settle 430, promotion rewards 29
        YearMonth now = YearMonth.now();
        // The header shows the year followed by 年, then the month without zero padding followed by
        // 月.
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", text(activity, R.id.mCurrentDate));
        // The total is the sum of its parts, 430 + 29 = 459, shown with one decimal place.
        assertEquals("459.0", text(activity, R.id.mCurrentIncome));
        assertEquals("430.0", text(activity, R.id.mCurrentOrder));
        assertEquals("29.0", text(activity, R.id.mCurrentSpread));

        // the month before: orders 580, promotion 103
        YearMonth last = now.minusMonths(1);
        activity.findViewById(R.id.mCurrentDate).performClick();
        DateQueryDialog picker = (DateQueryDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based here, hence getMonthValue() - 1.
        picker.updateDate(last.getYear(), last.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits on the new total, 580 + 103 = 683, because the reload after the dialog closes is
        // asynchronous and reading the other fields first could still see the old month.
        TestBackend.waitFor(() -> text(activity, R.id.mCurrentIncome).equals("683.0"));
        assertEquals(last.getYear() + "年" + last.getMonthValue() + "月", text(activity, R.id.mCurrentDate));
        assertEquals("580.0", text(activity, R.id.mCurrentOrder));

        // The detail screens get the month as year, hyphen, month, with no zero padding.
        String date = last.getYear() + "-" + last.getMonthValue();
        activity.findViewById(R.id.mGoSpread).performClick();
        assertStarted(activity, SpreadUserActivity.class, "date", date);
        activity.findViewById(R.id.mGoOrder).performClick();
        assertStarted(activity, OrderIncomeActivity.class, "date", date);
        activity.findViewById(R.id.mRule).performClick();
        Intent rules = assertStarted(activity, WebActivity.class, "title", "结算规则");
        assertEquals("file:///android_asset/settlement_rules.html", rules.getStringExtra("localUrl"));
    }

    @Test
    public void anErrorReplyShowsItsMessage() {
        // no merchant stored: the server does not know ComID 0
        Robolectric.buildActivity(IncomeActivity.class).setup();

        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
    }

    private static String text(IncomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent assertStarted(IncomeActivity activity, Class<?> screen, String extra, String value) {
        // Pops the oldest started intent, so the checks must follow the clicks one at a time.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
        return intent;
    }
}
