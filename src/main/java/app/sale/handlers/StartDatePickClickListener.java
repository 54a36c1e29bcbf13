/*
 * Opens a date picker for the start date of a sale, preset to today. Each click builds a new
 * DatePickerDialog wired to a StartDateSetListener, stores it as the activity's current picker,
 * and shows it. The same picker field is also used by EndDatePickClickListener.
 */
package app.sale.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

import java.util.Calendar;

public final class StartDatePickClickListener implements android.view.View.OnClickListener {

    public final AddSaleActivity activity;

    @Override
    public final void onClick(View view) {
        // Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so no adjustment
        // is made.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        AddSaleActivity.setDateTimePicker(this.activity, new DatePickerDialog(this.activity, new StartDateSetListener(this), year, month, day));
        if (AddSaleActivity.getDateTimePicker(this.activity).isShowing()) {
            AddSaleActivity.getDateTimePicker(this.activity).dismiss();
        }
        AddSaleActivity.getDateTimePicker(this.activity).show();
    }

    public StartDatePickClickListener(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
