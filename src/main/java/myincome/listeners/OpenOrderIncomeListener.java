/*
 * Click handler of the MyIncome screen that starts OrderIncomeActivity with a "date" extra made of
 * the year, a hyphen and the month, all read when the click happens.
 */
package myincome.listeners;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

/**
 * Opens the order income of the month shown.
 */
public final class OpenOrderIncomeListener implements View.OnClickListener {
    public final MyIncomeActivity activity;

    public OpenOrderIncomeListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, OrderIncomeActivity.class);
        // The month keeps the 1 to 12 value the date picker stores and is not zero-padded, so
        // month 5 gives "-5", not "-05".
        intent.putExtra("date", this.activity.getCurrYear() + "-" + this.activity.getCurrMonth());
        this.activity.startActivity(intent);
    }
}
