/*
 * Checks MsgCenterActivity's unread dots and its error handling. Each dot shows only when its kind
 * of message has unread items, and an error reply is shown as a toast. setUp only starts the
 * backend; each test chooses its own login, or none.
 */
package com.misara.cyzl.ACarWashSJ.module.msg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void showsADotOnlyForWhatIsUnread() {
        // merchant 1002 has unread notices, and its promotion messages are all read
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1002);
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();

        // Waits for the notice dot, so the counts have loaded before the promotion dot is read.
        TestBackend.waitFor(() -> activity.findViewById(R.id.notice_red_dot).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.spread_red_dot).getVisibility());
    }

    @Test
    public void anErrorReplyShowsItsMessage() {
        // no merchant stored: the server does not know ComID 0
        Robolectric.buildActivity(MsgCenterActivity.class).setup();

        // The reply arrives asynchronously, so the toast is polled for.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
    }
}
