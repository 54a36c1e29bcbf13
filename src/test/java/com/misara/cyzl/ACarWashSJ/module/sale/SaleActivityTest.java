/*
 * Checks the online/offline switch in the promotion list. setUp waits for the three seeded
 * promotions, and row() reads the rows. A click on a row's tv_sale_line button sends the change
 * and relabels the row. Row 0 is promotion 5001 and row 1 is 5003, so the stored status of those
 * ids is checked.
 */
package com.misara.cyzl.ACarWashSJ.module.sale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import backend.Services;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    private RecyclerView list;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        SaleActivity activity = Robolectric.buildActivity(SaleActivity.class).setup().get();
        list = activity.findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void switchingAPromotionOffAndOnChangesItOnTheServer() {
        assertEquals("标准洗车", text(0, R.id.tv_sale_name));
        assertEquals("进行中", text(0, R.id.tv_sale_status));
        assertEquals("下线", text(0, R.id.tv_sale_line));
        assertEquals("已暂停", text(1, R.id.tv_sale_status));
        assertEquals("已结束", text(2, R.id.tv_sale_status));

        row(0).findViewById(R.id.tv_sale_line).performClick();
        // The label changes only after the server answers, hence the wait; 上线 is then offered
        // because the promotion is now off.
        TestBackend.waitFor(() -> text(0, R.id.tv_sale_line).equals("上线"));
        assertEquals("已暂停", text(0, R.id.tv_sale_status));
        // Status 0 is the paused state, which the row shows as 已暂停.
        assertEquals(0, Services.promotion("5001").status);

        row(1).findViewById(R.id.tv_sale_line).performClick();
        TestBackend.waitFor(() -> text(1, R.id.tv_sale_line).equals("下线"));
        assertEquals("进行中", text(1, R.id.tv_sale_status));
        assertEquals(1, Services.promotion("5003").status);
    }

    @Test
    public void switchingAPromotionTheServerNoLongerHasShowsItsMessage() {
        // Removing 5003 from the backend while its row is still listed makes the server answer the
        // switch with its not-found message, which the screen toasts.
        Services.PROMOTIONS.remove(Services.promotion("5003"));
        row(1).findViewById(R.id.tv_sale_line).performClick();

        TestBackend.waitFor(() -> "促销活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    private View row(int position) {
        // Scrolling and idling lay the row out so its view holder exists; the lookup returns null
        // for rows that are not yet bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }
}
