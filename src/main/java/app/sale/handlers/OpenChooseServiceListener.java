/*
 * Click handler on AddSaleActivity that opens ChooseSaleListActivity with an explicit intent.
 */
package app.sale.handlers;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;
import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;

public final class OpenChooseServiceListener implements android.view.View.OnClickListener {

    public final AddSaleActivity activity;

    @Override
    public final void onClick(View view) {
        // No result is requested. The chosen service comes back as a SaleItemEvent that
        // ServiceItemClickListener posts on RxBus before finishing.
        Intent listIntent = new Intent(this.activity, ChooseSaleListActivity.class);
        this.activity.startActivity(listIntent);
    }

    public OpenChooseServiceListener(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
