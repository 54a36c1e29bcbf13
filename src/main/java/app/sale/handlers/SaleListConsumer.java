/*
 * Receives the loaded sale list for SaleActivity. It stops the refresh spinner, shows the empty
 * state when the list has no items, and hands the list to the adapter.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.model.SaleList;
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class SaleListConsumer implements Consumer<List<SaleList>> {

    public final SaleActivity activity;

    @Override
    public final void accept(List<SaleList> list) {
        SaleActivity.stopRefreshing(this.activity);
        // An empty list is still passed to setNewData after the empty state is shown.
        if (list.isEmpty()) {
            SaleActivity.showEmpty(this.activity);
        }
        SaleActivity.getAdapter(this.activity).setNewData(list);
    }

    public SaleListConsumer(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
