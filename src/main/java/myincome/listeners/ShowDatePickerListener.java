/*
 * Acts both as the click handler that opens DateQueryDialog and as that dialog's selection
 * callback. This ties the dialog to the MyIncome screen's current year and month.
 */
package myincome.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;

import app.dialog.DateQueryDialog;

/**
 * Picks another month (year and month, no day) and loads its incomes.
 */
public final class ShowDatePickerListener implements View.OnClickListener, DateQueryDialog.DateSelectedListener {
    public final MyIncomeActivity activity;

    public ShowDatePickerListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    /**
     * DatePicker months start at 0, so the stored month, which starts at 1, is lowered by one: a
     * stored 5 opens the picker on index 4.
     */
    @Override
    public final void onClick(View v) {
        (new DateQueryDialog(this.activity, AlertDialog.THEME_HOLO_LIGHT, this, this.activity.getCurrYear(), this.activity.getCurrMonth() - 1, 1,
                true, false)).show();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // This is the reverse shift: index 4 from the picker is stored as month 5. The labels are
        // updated before getIncomeByYear reloads the incomes.
        this.activity.setCurrYear(year);
        this.activity.setCurrMonth(month + 1);
        ((TextView) this.activity.findViewById(R.id.mCurrentDate)).setText(year + "年" + (month + 1) + "月");
        ((TextView) this.activity.findViewById(R.id.mCurrentYear)).setText(year + "年总收入(不含当月)");
        this.activity.getIncomeByYear();
    }
}
