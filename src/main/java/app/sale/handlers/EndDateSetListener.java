/*
 * Receives the end date chosen in the picker. It logs it, stores it on AddSaleActivity as a
 * year-month-day string, and shows that string in the end-time view.
 */
package app.sale.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

import app.util3.AppLogger;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * The click listener that built this callback; its activity is the one updated.
     */
    public final EndDatePickClickListener owner;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based
        AppLogger.logDebug(this.owner.activity, "\u5f53\u524d\u65f6\u95f4 " + year + " " + (month + 1) + " " + day);
        // The string has no zero padding: month index 0 and day 5 end in "-1-5". The view is then
        // filled from getEndTime, so it shows whatever the activity stored.
        AddSaleActivity.setEndTime(this.owner.activity, year + "-" + (month + 1) + "-" + day);
        TextView endTimeView = (TextView) this.owner.activity.findCachedView(R.id.mEndTime);
        endTimeView.setText(AddSaleActivity.getEndTime(this.owner.activity));
    }

    public EndDateSetListener(EndDatePickClickListener endDatePickClickListener) {
        this.owner = endDatePickClickListener;
    }
}
