/*
 * Click handler on SaleActivity that starts AddSaleActivity with an explicit intent.
 */
package app.sale.handlers;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

public final class OpenAddSaleListener implements android.view.View.OnClickListener {

    public final SaleActivity activity;

    @Override
    public final void onClick(View view) {
        // No extras are attached and no result is requested, so the new screen gets no data from
        // this one.
        Intent intent = new Intent(this.activity, AddSaleActivity.class);
        this.activity.startActivity(intent);
    }

    public OpenAddSaleListener(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
