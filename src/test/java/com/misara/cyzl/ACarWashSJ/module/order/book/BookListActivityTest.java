/*
 * Tests the bookings list of merchant 1001: paging on scroll, filtering by a date range picked in
 * a popup, accepting and cancelling from a row, ignoring the refresh event once closed, and
 * calling the customer. setUp makes RxJava's io scheduler a trampoline before building the
 * activity, and tearDown resets RxJavaPlugins. filter and pickDate drive the date popup and its
 * two date pickers. row, orderNoOfRow and statusOfRow read the RecyclerView's bound rows.
 * listCalls counts list requests in Backend's record of calls.
 */
package com.misara.cyzl.ACarWashSJ.module.order.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import app.model.SaleRefreshEvent;
import app.util3.RxBus;
import backend.Backend;
import backend.Bookings;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    /**
     * Kept so a test can take the activity through the later lifecycle steps itself.
     */
    private ActivityController<BookListActivity> controller;
    private BookListActivity activity;
    private RecyclerView list;

    /**
     * The screen asks for the first page twice as it opens; its requests run as they are made, so both answers are
     * shown before the test goes on, and a late one can't replace the page loaded on scroll.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        // Installed before the activity is built, so even the requests made during setup() run on
        // the trampoline.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(BookListActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.mCommonList);
        // no dates chosen yet: the first page of all the merchant's bookings
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @After
    public void tearDown() {
        // The handler is global to RxJavaPlugins, so without this reset it would carry over into
        // later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheBookingsOfTheChosenDatesAndLoadsMoreOnScroll() {
        // Bringing the tenth row into view makes the list ask for the next page, which grows it
        // from 10 to 16 rows.
        list.scrollToPosition(9);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 16);

        // A window of eleven days, ending today; both ends count, which the !isBefore and !isAfter
        // checks below mirror.
        LocalDate end = LocalDate.now();
        LocalDate begin = end.minusDays(10);
        filter(begin, end);

        // The expected order numbers come straight from the backend's data. A TreeSet makes the
        // comparison ignore row order and duplicates.
        Set<String> expected = Bookings.BOOKINGS.stream()
                .filter(b -> b.comId == 1001 && !b.subscribedDate.toLocalDate().isBefore(begin)
                        && !b.subscribedDate.toLocalDate().isAfter(end))
                .map(b -> b.orderNo).collect(Collectors.toCollection(TreeSet::new));
        // The count is waited for first, because the adapter only changes once the filtered reply
        // has arrived.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == expected.size());
        assertEquals(expected, BookListActivity.getAdapter(activity).getData().stream()
                .map(BookInfo::getOrderNo).collect(Collectors.toCollection(TreeSet::new)));
        // dateText writes no zero padding, so the fifth of March shows as year-3-5, with the two
        // ends joined by 到.
        assertEquals(dateText(begin) + "到" + dateText(end),
                ((TextView) activity.findViewById(R.id.mPickDate)).getText().toString());
    }

    @Test
    public void aClosedListNoLongerReloadsWhenABookingChanges() {
        list.scrollToPosition(9);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 16);
        // The screen is fully closed after the second page has loaded, so 16 rows are on record
        // before the event.
        controller.pause().stop().destroy();

        // what a booking's details screen posts once it has changed the booking
        RxBus.post(new SaleRefreshEvent());
        // Runs whatever the event queued on the main thread, so any reload would already have
        // replaced the 16 rows before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void aBeginDateAfterTheEndDateIsRefusedAndKeepsTheList() {
        // Begin is today and end is ten days earlier, so the range is back to front.
        filter(LocalDate.now(), LocalDate.now().minusDays(10));
        TestBackend.waitFor(() -> true);

        assertEquals("开始时间不能大于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(10, list.getAdapter().getItemCount());
        // Two is the number of first-page requests made while opening (see setUp); a refused range
        // sends no request of its own.
        assertEquals(2, listCalls());
    }

    @Test
    public void acceptingAndCancellingChangeTheBookingsStatus() {
        // The order number is read off the row and looked up in the backend, so the booking's
        // status can be checked after each click.
        Bookings.Booking booking = Bookings.byOrderNo(orderNoOfRow(0));
        assertEquals(Bookings.WAITING, booking.status);

        row(0).findViewById(R.id.confirm_book_btn).performClick();
        TestBackend.waitFor(() -> statusOfRow(0).equals("接单中"));
        assertEquals(Bookings.ACCEPTING, booking.status);
        // The dialog last shown while the request ran has been closed again once the reply
        // arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Cancelling asks for a reason in a dialog; the typed text ends up as the booking's
        // remark.
        row(0).findViewById(R.id.cancel_book_btn).performClick();
        Dialog reasonDialog = ShadowDialog.getLatestDialog();
        ((EditText) reasonDialog.findViewById(R.id.input_reason_et)).setText("客户临时有事");
        reasonDialog.findViewById(R.id.input_confirm_btn).performClick();
        TestBackend.waitFor(() -> statusOfRow(0).equals("已取消"));
        assertEquals(Bookings.CANCELLED, booking.status);
        assertEquals("客户临时有事", booking.remark);
    }

    @Test
    public void acceptingABookingTheServerHasClosedShowsItsMessage() {
        // The booking is closed in the backend while the row still shows it as waiting, so
        // accepting is refused. The row then shows the booking's real status.
        Bookings.byOrderNo(orderNoOfRow(0)).status = Bookings.CANCELLED;

        row(0).findViewById(R.id.confirm_book_btn).performClick();
        TestBackend.waitFor(() -> statusOfRow(0).equals("已取消"));

        assertEquals("该订单已处理，不能接单", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void callingTheCustomerDialsOnceThePermissionIsGranted() {
        // cusId is what gets dialled, so in this data it holds the customer's phone number.
        String phone = Bookings.byOrderNo(orderNoOfRow(0)).cusId;

        row(0).findViewById(R.id.book_register_customer).performClick();
        // Takes off any activity the click started, so the next read below returns only the call.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission result is delivered by hand: the permission is granted in the shadow
        // application, then the callback gets request code 0 and a granted result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work left by the dialog's positive click, so the call has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    /**
     * Opens the date popup from the mPickDate view and sets the start row, then the end row,
     * before confirming. The popup is reached through BookListActivity.getDatePickPop.
     */
    private void filter(LocalDate begin, LocalDate end) {
        activity.findViewById(R.id.mPickDate).performClick();
        View popup = BookListActivity.getDatePickPop(activity).getContentView();
        pickDate(popup.findViewById(R.id.date_popup_start_row), begin);
        pickDate(popup.findViewById(R.id.date_popup_end_row), end);
        popup.findViewById(R.id.date_popup_confirm).performClick();
    }

    private static void pickDate(View row, LocalDate day) {
        row.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so March (3 in LocalDate) goes in as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main thread apply the picked date before the next row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dateText(LocalDate day) {
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String orderNoOfRow(int position) {
        // substring(4) drops the four characters of label in front of the order number on the row.
        return ((TextView) row(position).findViewById(R.id.book_order_number)).getText().toString().substring(4);
    }

    private String statusOfRow(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row is not bound yet. Returning "" instead of failing lets
        // waitFor keep asking.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.book_status)).getText().toString();
    }

    private static long listCalls() {
        // Counts the GetReservationOrderList entries among the backend's recorded calls.
        return Backend.calls().stream().filter("GetReservationOrderList"::equals).count();
    }

    @Test
    public void acceptingWhenTheNetworkFailsClosesTheDialogAndSaysSo() {
        // Only connections for ReservationOrderConfirm are dropped, so the list itself still
        // loaded normally in setUp.
        TestBackend.dropConnections("ReservationOrderConfirm");
        row(0).findViewById(R.id.confirm_book_btn).performClick();
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("网络异常，请检查你的网络！", ShadowToast.getTextOfLatestToast());
    }
}
