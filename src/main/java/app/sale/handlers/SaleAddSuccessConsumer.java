/*
 * Success handler for a sale submission. It closes AddSaleActivity when the result string is
 * non-empty, posts a SaleRefreshEvent that RefreshSaleConsumer reacts to by reloading, and hides
 * the submitting indicator.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

import app.model.SaleRefreshEvent;
import app.util3.RxBus;
import io.reactivex.functions.Consumer;

public final class SaleAddSuccessConsumer implements Consumer<String> {

    public final AddSaleActivity activity;

    @Override
    public final void accept(String message) {
        // An empty result keeps the screen open, but the refresh event is still posted.
        if (message.length() > 0) {
            this.activity.finish();
        }
        RxBus.post(new SaleRefreshEvent());
        AddSaleActivity.hideSubmitting(this.activity);
    }

    public SaleAddSuccessConsumer(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
