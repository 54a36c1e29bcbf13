/*
 * Checks the ticket result screen in isPinAn mode 1. open() builds CheckResultActivity with a
 * ticket number and mode 1, and Backend.calls() records which endpoints were used. A known code is
 * shown with its services and without the phone field. An unknown code shows the server's message
 * and closes, and a missing number is refused at once. text() is shared with CouponRedemptionTest.
 */
package com.misara.cyzl.ACarWashSJ.module.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A Ping An code (mode 瓜) is checked on Ping An's own endpoint. */
@RunWith(RobolectricTestRunner.class)
public class CheckResultActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void aPingAnCodeIsShownWithItsServicesAndNoPhoneToAsk() {
        CheckResultActivity activity = open("PA20250001");
        // The check is asynchronous, and the loading layout is hidden once the answer is shown.
        TestBackend.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);

        assertEquals("平安好车主洗车券:PA20250001", text(activity, R.id.mTicketTypeAndNo));
        assertEquals("用户需要支付现金:¥0.0", text(activity, R.id.mTicketUserPay));
        // The answer lists exactly one service.
        assertEquals(1, activity.adapter.getData().size());
        assertEquals(View.GONE, activity.findViewById(R.id.mTicketPhoneEt).getVisibility());
        assertTrue(Backend.calls().contains("CheckPinganCode"));
        // Mode 1 uses its own endpoint only; the ordinary ticket check is never called.
        assertFalse(Backend.calls().contains("CheckTicket"));
    }

    @Test
    public void anUnknownPingAnCodeShowsTheServersMessageAndCloses() {
        CheckResultActivity activity = open("PA00000000");
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("券码不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noTicketNumberIsSaidSo() {
        Robolectric.buildActivity(CheckResultActivity.class, new Intent().putExtra("isPinAn", 0)).setup();

        // Without ticketNo the toast appears during setup, before any request.
        assertEquals("券号为空,请重新尝试验证", ShadowToast.getTextOfLatestToast());
    }

    private static CheckResultActivity open(String code) {
        return Robolectric.buildActivity(CheckResultActivity.class,
                new Intent().putExtra("ticketNo", code).putExtra("isPinAn", 1)).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
