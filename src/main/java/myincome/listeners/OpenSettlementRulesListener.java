/*
 * Click handler of the MyIncome screen that opens WebActivity on a page in the app's assets. The
 * title and the file URL are fixed strings, so the page does not depend on the month shown.
 */
package myincome.listeners;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;
import com.misara.cyzl.ACarWashSJ.module.myincome.MyIncomeActivity;

/**
 * Opens the settlement rules page.
 */
public final class OpenSettlementRulesListener implements View.OnClickListener {
    public final MyIncomeActivity activity;

    public OpenSettlementRulesListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("title", "结算规则");
        intent.putExtra("localUrl", "file:///android_asset/settlement_rules.html");
        this.activity.startActivity(intent);
    }
}
