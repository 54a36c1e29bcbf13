/*
 * Turns a date picked in the query dialog into a year-month filter on MyOrderActivity and then
 * reloads the order list.
 */
package app.order;

import android.widget.DatePicker;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import java.util.Arrays;

import app.dialog.DateQueryDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DateQueryDialog.DateSelectedListener {

    public final DatePickerClickListener parent;

    public DateSetListener(DatePickerClickListener parent) {
        this.parent = parent;
    }


    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String format = "%d-%d";
        // The format has only two placeholders, so dayOfMonth is passed but never printed. The
        // month is shifted up from zero-based; for example, picker month 0 of year Y gives "Y-1".
        Object[] formatArgs = new Object[]{year, month + 1, dayOfMonth};
        // 只取年和月
        String date = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(date, "java.lang.String.format(format, *args)");
        MyOrderActivity.setCreateDate(parent.activity, date);
        MyOrderActivity.loadOrders(parent.activity, false);
    }
}
