package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

import app.model.SaleRefreshEvent;

/**
 * Reloads the sale list on each SaleRefreshEvent. Nothing in the event is read.
 */
public final class RefreshSaleConsumer<T> implements lc.g_2<SaleRefreshEvent> {

    public final SaleActivity activity;

    @Override
    public final void accept(SaleRefreshEvent saleRefreshEvent) {
        SaleActivity.loadSales(this.activity);
    }

    public RefreshSaleConsumer(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
