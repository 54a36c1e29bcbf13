/*
 * Click handler of the MyIncome screen that starts SpreadUserActivity with a "date" extra built
 * from the activity's current year and month at click time.
 */
package myincome.listeners;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;
import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;

/**
 * Opens the promotion records of the month shown.
 */
public final class OpenSpreadUserListener implements View.OnClickListener {
    public final MyIncomeActivity activity;

    public OpenSpreadUserListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, SpreadUserActivity.class);
        // Uses the same year-month format as the order income link, so both screens get an
        // unpadded month such as "-5".
        intent.putExtra("date", this.activity.getCurrYear() + "-" + this.activity.getCurrMonth());
        this.activity.startActivity(intent);
    }
}
