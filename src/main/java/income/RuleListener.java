/*
 * Click handler of the income screen that opens WebActivity on a page in the app's assets, passing
 * the title and the local file URL as extras. It keeps no state beyond the activity it uses to
 * start the page.
 */
package income;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;
import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;

/**
 * Opens the settlement rules page.
 */
public final class RuleListener implements View.OnClickListener {
    public final IncomeActivity activity;

    public RuleListener(IncomeActivity incomeActivity) {
        this.activity = incomeActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("title", "结算规则");
        intent.putExtra("localUrl", "file:///android_asset/settlement_rules.html");
        this.activity.startActivity(intent);
    }
}
