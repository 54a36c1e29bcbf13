/*
 * Click handler of the income screen that starts OrderIncomeActivity for the month the screen
 * currently shows. It reads the year and month through IncomeActivity's static accessors at click
 * time, so a month picked later is still used.
 */
package income;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

/**
 * Opens the order income of the month shown.
 */
public final class GoOrderListener implements View.OnClickListener {
    public final IncomeActivity activity;

    public GoOrderListener(IncomeActivity incomeActivity) {
        this.activity = incomeActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, OrderIncomeActivity.class);
        intent.putExtra("date", IncomeActivity.getCurrYear(this.activity) + "-"
                + IncomeActivity.getCurrMonth(this.activity));
        this.activity.startActivity(intent);
    }
}
