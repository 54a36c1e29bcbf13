/*
 * Opens a date query dialog for the order list, starting on today's date. The chosen date reaches
 * DateSetListener, which sets the filter on the activity and reloads the orders.
 */
package app.order;

import android.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import java.util.Calendar;

import app.dialog.DateQueryDialog;

public final class DatePickerClickListener implements View.OnClickListener {

    public final MyOrderActivity activity;

    public DatePickerClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View other) {
        // Calendar.MONTH is zero-based and goes to the dialog unchanged; DateSetListener adds one
        // back.
        Calendar calendar = Calendar.getInstance();
        int yearCurr = calendar.get(Calendar.YEAR);
        int monthOfYearCurr = calendar.get(Calendar.MONTH);
        int dayOfMonthCurr = calendar.get(Calendar.DAY_OF_MONTH);
        (new DateQueryDialog(activity, AlertDialog.THEME_HOLO_LIGHT, new DateSetListener(this),
                yearCurr, monthOfYearCurr, dayOfMonthCurr, true, false)).show();
    }
}
