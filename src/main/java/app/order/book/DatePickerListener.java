/*
 * Receives the date picked in the shared date dialog. It stores the date as the filter's begin or
 * end time, depending on the activity's begin flag, and copies it into the matching text field of
 * the filter popup.
 */
package app.order.book;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.jetbrains.annotations.Nullable;
import app.dialog.DateTimePopup;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final BookListActivity activity;

    public DatePickerListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(@Nullable DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from zero, hence the +1. Parts are not zero-padded, so month
        // index 0 and day 5 produce a string ending in "-1-5".
        String chooseTime = year + "-" + (month + 1) + "-" + dayOfMonth;
        if (BookListActivity.isBeginFlag(activity)) {
            BookListActivity.setBegTime(activity, chooseTime);
            DateTimePopup pop = BookListActivity.getDatePickPop(activity);
            if (pop != null) {
                pop.setFirstText(chooseTime);
            }
        } else {
            BookListActivity.setEndTime(activity, chooseTime);
            DateTimePopup pop = BookListActivity.getDatePickPop(activity);
            if (pop != null) {
                pop.setSecondText(chooseTime);
            }
        }
    }
}
