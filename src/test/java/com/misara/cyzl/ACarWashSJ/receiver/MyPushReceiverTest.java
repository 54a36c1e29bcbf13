/*
 * Tests the app's push receiver by sending it the same broadcast the JPush stub would send for an
 * arriving or opened notification, then checking what the receiver did. push() builds that
 * broadcast with the notice JSON as its extra and idles the main looper, so the receiver has run
 * before any assertion. One test checks that a received notice of type 3 produces speech. The
 * other opens notices of types 0 to 3 in turn and reads the started activities back from the
 * application's queue in the same order.
 */
package com.misara.cyzl.ACarWashSJ.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Pushes arrive as the JPush SDK's broadcasts to the app. */
@RunWith(RobolectricTestRunner.class)
public class MyPushReceiverTest {

    /**
     * Robolectric's application for the test; its shadow records every activity started from it,
     * and the opening test consumes those records one per push.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBookingNoticeIsSpoken() {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"NoticeType\":3,\"Data\":\"YY202506120100\"}");

        // Speech is observed as a log entry under the SpeechSynthesizer tag whose message equals
        // the phrase; anyMatch lets other entries under that tag pass.
        assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").stream().anyMatch(log -> log.msg.equals("您有新的订单")));
    }

    @Test
    public void openingANoticeOpensItsScreen() {
        // For type 0 the whole JSON, not just its Data field, is expected back unchanged in the
        // orderInfo extra.
        String order = "{\"NoticeType\":0,\"Data\":\"XC202506120001\"}";
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", order);
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // push's screen; a push that started nothing gives null and fails on getComponent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order, opened.getStringExtra("orderInfo"));
        // A receiver starts activities from a non-activity context, which needs
        // FLAG_ACTIVITY_NEW_TASK; the bit is tested by mask so other flags may be set too.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"NoticeType\":3,\"Data\":\"YY202506120100\"}");
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // For type 3 only the Data value is handed on, under book_order_no.
        assertEquals("YY202506120100", opened.getStringExtra("book_order_no"));

        // Types 1 and 2 carry empty Data, and only the target screen is checked.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"NoticeType\":1,\"Data\":\"\"}");
        assertEquals(MsgActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"NoticeType\":2,\"Data\":\"\"}");
        assertEquals(NoticeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the JPush SDK sends to the app when a notification arrives or is opened. */
    private void push(String action, String extra) {
        // Setting the package limits delivery to the app itself; the notice JSON rides raw in the
        // cn.jpush.android.EXTRA extra.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra));
        // sendBroadcast only queues delivery on the main looper; idling runs the receiver, and
        // whatever it posts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
