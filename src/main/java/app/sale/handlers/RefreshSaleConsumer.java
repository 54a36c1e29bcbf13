/*
 * Reloads the sale list in SaleActivity on each SaleRefreshEvent; nothing in the event is read.
 * SaleAddSuccessConsumer posts this event type on RxBus.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

import app.model.SaleRefreshEvent;
import io.reactivex.functions.Consumer;

public final class RefreshSaleConsumer implements Consumer<SaleRefreshEvent> {

    public final SaleActivity activity;

    @Override
    public final void accept(SaleRefreshEvent saleRefreshEvent) {
        SaleActivity.loadSales(this.activity);
    }

    public RefreshSaleConsumer(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
