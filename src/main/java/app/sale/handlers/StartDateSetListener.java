/*
 * Receives the start date chosen in the picker. It logs it, stores it on AddSaleActivity as a
 * year-month-day string, and shows that string in the start-time view.
 */
package app.sale.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

import app.util3.AppLogger;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * The click listener that built this callback; its activity is the one updated.
     */
    public final StartDatePickClickListener owner;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based
        AppLogger.logDebug(this.owner.activity, "\u5f53\u524d\u65f6\u95f4 " + year + " " + (month + 1) + " " + day);
        // The month gets one added and nothing is padded: index 11 and day 3 end in "-12-3". The
        // view is filled from getStartTime, so it shows the stored value.
        AddSaleActivity.setStartTime(this.owner.activity, year + "-" + (month + 1) + "-" + day);
        TextView startTimeView = (TextView) this.owner.activity.findCachedView(R.id.mStartTime);
        startTimeView.setText(AddSaleActivity.getStartTime(this.owner.activity));
    }

    public StartDateSetListener(StartDatePickClickListener startDatePickClickListener) {
        this.owner = startDatePickClickListener;
    }
}
