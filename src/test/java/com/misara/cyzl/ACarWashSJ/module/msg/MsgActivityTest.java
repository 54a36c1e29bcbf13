/*
 * Covers the promotion-message flow for merchant 1001. MsgCenterActivity shows a red dot while
 * promotion messages are unread. Its entry starts MsgActivity, which loads messages in pages of 10
 * as the list scrolls and marks them read. Once the centre resumes, its dot is gone. A second test
 * makes a page request fail by zeroing the stored merchant id, then checks the error toast and the
 * unchanged page count.
 */
package com.misara.cyzl.ACarWashSJ.module.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.util3.PreferenceHelper;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void listsMessagesPageByPageAndClearsTheirDot() {
        ActivityController<MsgCenterActivity> centre = Robolectric.buildActivity(MsgCenterActivity.class).setup();
        View spreadDot = centre.get().findViewById(R.id.spread_red_dot);
        // Confirms there are unread messages before opening the list, so the later GONE is a real
        // change.
        TestBackend.waitFor(() -> spreadDot.getVisibility() == View.VISIBLE);

        centre.get().findViewById(R.id.mSpread).performClick();
        // MsgActivity is built from the intent the click started, so it gets the extras the centre
        // sends.
        Intent intent = shadowOf(centre.get()).getNextStartedActivity();
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCommonList);
        // 23 messages arrive as 10, 20, then 23.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 23);
        scrollToEnd(list);

        // One count per successful page: 3.
        assertEquals(3, activity.getPage());
        assertEquals("推广奖励到账1", ((TextView) list.getChildAt(list.getChildCount() - 1)
                .findViewById(R.id.spread_title)).getText().toString());
        // Reading the list marks the messages read on the backend; this waits until none are
        // unread.
        TestBackend.waitFor(() -> Messages.unreadMessages(1001) == 0);
        // The centre refreshes its dots on resume, which hides the promotion dot.
        centre.pause().resume();
        TestBackend.waitFor(() -> spreadDot.getVisibility() == View.GONE);
    }

    @Test
    public void aFailedPageShowsTheErrorAndIsNotCounted() {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // A zero merchant id makes the next page request fail with the backend's unknown-merchant
        // message.
        PreferenceHelper.putValue(activity, "com_id", 0);
        scrollToEnd(list);
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
        // The failed page leaves the counter at 1.
        assertEquals(1, activity.getPage());
    }

    private static void scrollToEnd(RecyclerView list) {
        // Idling the main looper 100 ms lets the scroll and the next page request run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
