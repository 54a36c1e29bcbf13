/*
 * One object serves as both the month button's click listener and the dialog's date callback.
 * onClick opens DateQueryDialog at currYear and currMonth, and onDateSet writes the pick back.
 * currYear and currMonth are Ref.IntRef cells shared with whoever created them, so the next
 * opening starts at the last pick.
 */
package income;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;

import java.util.Calendar;

import app.dialog.DateQueryDialog;
import kotlin.jvm.internal.Ref;

/**
 * Picks another month (year and month, no day) and shows its incomes. currMonth is zero-based, as the picker's.
 */
public final class CurrentDateListener implements View.OnClickListener, DateQueryDialog.DateSelectedListener {
    public final IncomeActivity activity;
    public final Ref.IntRef currYear;
    public final Ref.IntRef currMonth;
    public final Calendar calendar;

    public CurrentDateListener(IncomeActivity incomeActivity, Ref.IntRef currYear, Ref.IntRef currMonth,
                               Calendar calendar) {
        this.activity = incomeActivity;
        this.currYear = currYear;
        this.currMonth = currMonth;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View v) {
        (new DateQueryDialog(this.activity, AlertDialog.THEME_HOLO_LIGHT, this, this.currYear.element, this.currMonth.element,
                this.calendar.get(Calendar.DAY_OF_MONTH), true, false)).show();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The refs keep the zero-based month for the picker, while the activity gets the one-based
        // month. For example, picking March gives month 2 here and 3 on the activity and in
        // loadIncome.
        this.currYear.element = year;
        this.currMonth.element = month;
        IncomeActivity.setCurrYear(this.activity, year);
        IncomeActivity.setCurrMonth(this.activity, month + 1);
        ((TextView) this.activity.findCachedView(R.id.mCurrentDate)).setText(year + "年" + (month + 1) + "月");
        ((TextView) this.activity.findCachedView(R.id.mCurrentYear)).setText(year + "年总收入(不含当月)");
        // Loads with the one-based month, matching the value given to setCurrMonth.
        IncomeActivity.getPresenter(this.activity).loadIncome(year, month + 1);
    }
}
