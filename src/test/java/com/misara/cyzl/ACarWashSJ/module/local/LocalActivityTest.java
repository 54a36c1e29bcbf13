/*
 * Opens the merchant's activity list against the test backend and checks that only switched-on
 * entries appear and that tapping one opens its rich-text page with that entry's title and
 * content; a second test checks the toast shown when no merchant is stored.
 */
package com.misara.cyzl.ACarWashSJ.module.local;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.Channels;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.more.RichTextActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void listsTheMerchantsActivitiesThatAreOnAndOpensOne() {
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mCommonList);
        // Waits on the adapter rather than the views, because the rows are bound only after the
        // data arrives.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Idles the main looper briefly so the RecyclerView lays out its rows; getChildAt reads
        // laid-out children and returns null before that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // 1001 has four activities, one of them off
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("新用户首单立减10元", ((TextView) list.getChildAt(1).findViewById(R.id.item_activity_title)).getText().toString());

        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RichTextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("会员周三打蜡日", intent.getStringExtra("title"));
        // The third row holds the fourth stored entry because the switched-off one sits ahead of
        // it, so its content is compared with ACTIVITIES.get(3).
        assertEquals(Channels.ACTIVITIES.get(3).content, intent.getStringExtra("content"));
    }

    @Test
    public void anErrorReplyShowsItsMessage() {
        // no merchant stored: the server does not know ComID 0
        Robolectric.buildActivity(LocalActivity.class).setup();

        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
    }
}
