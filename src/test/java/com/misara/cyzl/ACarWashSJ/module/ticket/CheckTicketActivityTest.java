/*
 * Checks the manual code entry screen. An empty code is refused with a toast and starts nothing,
 * and a typed code is passed to CheckResultActivity as ticketNo.
 */
package com.misara.cyzl.ACarWashSJ.module.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coupon code typed by hand is checked on the next screen; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class CheckTicketActivityTest {

    @Test
    public void aTypedCodeIsCheckedAndAnEmptyOneIsRefused() {
        CheckTicketActivity activity = Robolectric.buildActivity(CheckTicketActivity.class).setup().get();
        activity.findViewById(R.id.mConfirmBtn).performClick();
        assertEquals("请输入券码!", ShadowToast.getTextOfLatestToast());
        // Taking the intent here also clears it, so the next read sees only the intent started by
        // the second click.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.mCheckTicket)).setText("880012340001");
        activity.findViewById(R.id.mConfirmBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("880012340001", next.getStringExtra("ticketNo"));
        // The default given to getIntExtra is 0, so reading -1 shows the screen sets isPinAn to -1
        // itself for a typed code.
        assertEquals(-1, next.getIntExtra("isPinAn", 0));
    }
}
