/*
 * Drives the add-promotion screen as the promotion list opens it. setUp builds SaleActivity, waits
 * for its three seeded promotions, clicks mAdd and builds AddSaleActivity from the intent the list
 * started. The first test walks the commit checks in the order the screen makes them (start date,
 * end date, service, price), then saves and expects the server to hold promotion 5004 and the list
 * to grow to four rows. The second test leaves a reversed date range for the server to refuse. The
 * helpers pick dates through the shown DatePickerDialog and choose a service through
 * ChooseSaleListActivity.
 */
package com.misara.cyzl.ACarWashSJ.module.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import backend.Services;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSaleActivityTest {

    private SaleActivity sales;
    private RecyclerView salesList;
    private AddSaleActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        sales = Robolectric.buildActivity(SaleActivity.class).setup().get();
        salesList = sales.findViewById(R.id.mCommonList);
        // Waiting for the three seeded rows gives a known count, so a fourth row later proves the
        // new promotion reached the list.
        TestBackend.waitFor(() -> salesList.getAdapter().getItemCount() == 3);
        sales.findViewById(R.id.mAdd).performClick();
        activity = Robolectric.buildActivity(AddSaleActivity.class, shadowOf(sales).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void aNewPromotionIsCheckedThenSavedAndListed() {
        LocalDate today = LocalDate.now();
        commitShows("请先选择促销开始时间！");
        pickDate(R.id.mStartTime, today);
        // The start date is shown as year-month-day with the month counted from 1 and no zero
        // padding, so March prints as 3, not 03.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(),
                text(R.id.mStartTime));
        commitShows("请选择促销结束时间！");
        pickDate(R.id.mEndTime, today.plusDays(7));
        commitShows("请先选择服务项目");

        // only the listed services can be chosen
        chooseService(3);
        assertEquals("全车打蜡", text(R.id.mChooseService));
        // Choosing position 3 fills the settle price, market price, category and car type from
        // that service.
        assertEquals("￥150.0", text(R.id.settle));
        assertEquals("￥200.0", text(R.id.market));
        assertEquals("打蜡", text(R.id.category));
        assertEquals("全车型", text(R.id.carType));
        commitShows("请输入促销价");

        ((EditText) activity.findViewById(R.id.mSalePrice)).setText("99");
        activity.findViewById(R.id.mCommit).performClick();
        // Saving goes through the backend, so the test waits for the screen to finish before
        // reading the stored promotion.
        TestBackend.waitFor(activity::isFinishing);
        Services.Promotion saved = Services.promotion("5004");
        assertEquals(99, saved.activityPrice, 0);
        assertEquals(today.plusDays(7), saved.end);
        // Status 1 is the state the list shows as 进行中, so a new promotion is saved switched on.
        assertEquals(1, saved.status);
        TestBackend.waitFor(() -> salesList.getAdapter().getItemCount() == 4);
        salesList.scrollToPosition(3);
        // The row at position 3 is bound only after the scroll and a main-looper idle; without
        // them findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("全车打蜡", ((TextView) salesList.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.tv_sale_name)).getText().toString());
    }

    @Test
    public void anEndBeforeTheBeginIsRefusedWithTheServersMessage() {
        pickDate(R.id.mStartTime, LocalDate.now().plusDays(7));
        pickDate(R.id.mEndTime, LocalDate.now());
        chooseService(3);
        ((EditText) activity.findViewById(R.id.mSalePrice)).setText("99");
        activity.findViewById(R.id.mCommit).performClick();

        // Both dates are set, so the local checks pass; only the server compares the dates, and
        // its refusal arrives as a toast after the request.
        TestBackend.waitFor(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Nothing is stored under 5004, and the screen stays open for correction.
        assertEquals(null, Services.promotion("5004"));
    }

    /**
     * Opens the service picker from the intent the add screen started and waits until it lists
     * every service the backend holds for merchant 1001. It then clicks the row at position, and
     * the picker finishing shows that the choice was returned.
     */
    private void chooseService(int position) {
        activity.findViewById(R.id.mChooseService).performClick();
        ChooseSaleListActivity choose = Robolectric.buildActivity(ChooseSaleListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = choose.findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == Services.services(1001, 1).size());
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(choose.isFinishing());
    }

    private void pickDate(int id, LocalDate day) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so the 1-based month from LocalDate is lowered by
        // one.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted date callback, so the field text is updated before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void commitShows(String toast) {
        // The toast is read right after the click with no wait, so these checks must happen on the
        // device before any request.
        activity.findViewById(R.id.mCommit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
