/*
 * Click handler that calls AddSaleActivity.submitSale; nothing is read from the clicked view and
 * no checks are made here before submitting.
 */
package app.sale.handlers;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

public final class SubmitClickListener implements View.OnClickListener {

    public final AddSaleActivity activity;

    @Override
    public final void onClick(View view) {
        AddSaleActivity.submitSale(this.activity);
    }

    public SubmitClickListener(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
