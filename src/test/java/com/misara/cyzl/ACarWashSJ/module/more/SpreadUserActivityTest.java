/*
 * Drives SpreadUserActivity and SpreadListFragment under Robolectric against TestBackend, logged
 * in as merchant 1001. The tests check four things: last month's promotion records arrive in pages
 * as the list is scrolled, a single-day date narrows the list to that day, a failed page request
 * leaves the page counter alone, and the fragment shows one record type. Each test builds the
 * screen with a "date" extra and then polls the adapter count through TestBackend.waitFor. The
 * scrollToEnd helper triggers the next page load. Expected values come from Spread.of over the
 * same month, so the tests follow the backend's data rather than fixed lists.
 */
package com.misara.cyzl.ACarWashSJ.module.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.spread.SpreadListFragment;
import app.util3.PreferenceHelper;

import backend.Spread;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpreadUserActivityTest {

    /**
     * JUnit makes a new instance per test, so this is recomputed for each test and always names
     * the month before the current one.
     */
    private final YearMonth lastMonth = YearMonth.now().minusMonths(1);
    /**
     * Month is not zero-padded: year Y and month 3 give "Y-3", the form the activity receives as
     * its "date" extra.
     */
    private final String date = lastMonth.getYear() + "-" + lastMonth.getMonthValue();

    @Before
    public void setUp() {
        // The backend must be running before loggedIn, which sets up the session for merchant 1001
        // that every request below uses.
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void listsTheMonthsRecordsPageByPage() {
        SpreadUserActivity activity = Robolectric.buildActivity(SpreadUserActivity.class,
                new Intent().putExtra("date", date)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCommonList);
        assertEquals(date + "    扣费成功", ((TextView) activity.findViewById(R.id.mCurrentDate)).getText().toString());

        // 23 records last month: pages of 10
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last item lets the activity ask for the next page; the 23 records load
        // as 10, then 20, then 23.
        scrollToEnd(list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 23);
        // A scroll after the short third page must not fetch or count another page, which the page
        // check below confirms.
        scrollToEnd(list);

        // Three successful loads, so the counter is 3.
        assertEquals(3, SpreadUserActivity.getPage(activity));
        // Type 0 returns every record of the month, in the order the list shows them, so index 22
        // is the last row.
        List<Spread.Record> records = Spread.of(1001, lastMonth, 0);
        // After scrolling to the end, the last laid-out child is the last row.
        TextView last = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.spread_user);
        assertEquals(records.get(22).mobile, last.getText().toString());
    }

    @Test
    public void aDayListsThatDaysRecordsOnly() {
        // The day is taken from the first record, so the filter is sure to match at least one
        // record.
        LocalDate day = Spread.of(1001, lastMonth, 0).get(0).date.toLocalDate();
        long records = Spread.of(1001, lastMonth, 0).stream().filter(record -> record.date.toLocalDate().equals(day)).count();
        // A full day string in place of "year-month" selects the single-day listing.
        SpreadUserActivity activity = Robolectric.buildActivity(SpreadUserActivity.class,
                new Intent().putExtra("date", day.toString())).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCommonList);

        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The count must equal exactly that day's records, not just be non-zero.
        assertEquals(records, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageShowsTheErrorAndIsNotCounted() {
        SpreadUserActivity activity = Robolectric.buildActivity(SpreadUserActivity.class,
                new Intent().putExtra("date", date)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // Clearing the stored merchant id after the first page makes the next request fail with
        // the backend's unknown-merchant message.
        PreferenceHelper.putValue(activity, "com_id", 0);
        scrollToEnd(list);
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
        // The failed page is not counted, so the counter stays at 1.
        assertEquals(1, SpreadUserActivity.getPage(activity));
    }

    @Test
    public void theListFragmentShowsOneTypeOfRecords() {
        // A bare FragmentActivity hosts the fragment, so it is tested apart from
        // SpreadUserActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpreadListFragment fragment = SpreadListFragment.Companion.newInstance(date, Spread.REGISTER);
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.mCommonList);

        int registrations = Spread.of(1001, lastMonth, Spread.REGISTER).size();
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == registrations);
        // Pinning the count to 7 keeps the wait above from passing on an empty list.
        assertEquals(7, registrations);
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scroll, then idle the main looper 100 ms so the posted layout and load callbacks run
        // before the caller waits.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
