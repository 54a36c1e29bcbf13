/*
 * Tests NoticeActivity for merchant 1001, which lists 5 notices and marks unread ones with the
 * merit view. Tapping a row starts NoticeDetailsActivity, which loads the notice HTML into a
 * WebView and marks that notice read on the backend. NoticeActivity shows the change after it
 * resumes. The row helper idles the looper so view holders exist before they are read.
 */
package com.misara.cyzl.ACarWashSJ.module.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Messages;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void aTappedNoticeOpensAndIsNoLongerUnread() {
        ActivityController<NoticeActivity> notices = Robolectric.buildActivity(NoticeActivity.class).setup();
        RecyclerView list = notices.get().findViewById(R.id.mCommonList);
        // Merchant 1001 has 5 notices.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        View row = row(list, 1);
        assertEquals("618门店促销报名", ((TextView) row.findViewById(R.id.notice_title)).getText().toString());
        // The merit view marks an unread notice.
        assertEquals(View.VISIBLE, row.findViewById(R.id.merit).getVisibility());

        row.performClick();
        Intent intent = shadowOf(notices.get()).getNextStartedActivity();
        // Built from the intent the tap started, so it receives the row's extras.
        NoticeDetailsActivity details = Robolectric.buildActivity(NoticeDetailsActivity.class, intent).setup().get();
        WebView webView = details.findViewById(R.id.webView);
        // The content is fetched asynchronously and then passed to loadData, so the test waits for
        // it.
        TestBackend.waitFor(() -> shadowOf(webView).getLastLoadData() != null);
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("618促销活动报名已开启"));
        // One unread notice remains: only the opened one was marked read.
        TestBackend.waitFor(() -> Messages.unreadNotices(1001) == 1);

        // Resuming makes the list reload the read state.
        notices.pause().resume();
        TestBackend.waitFor(() -> row(list, 1).findViewById(R.id.merit).getVisibility() == View.GONE);
        // Row 2 is still unread, so marking is per notice.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.merit).getVisibility());
    }

    /** The row at a position once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until layout has run, so the looper is
        // idled first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
