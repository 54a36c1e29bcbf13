/*
 * Receives the service list for ChooseSaleListActivity and either shows the empty state or hands
 * the list to the adapter.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.model.ServiceList;
import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ServiceListConsumer implements Consumer<List<ServiceList>> {

    public final ChooseSaleListActivity activity;

    @Override
    public final void accept(List<ServiceList> list) {
        // Unlike SaleListConsumer, an empty list never reaches setNewData, so the adapter keeps
        // whatever it held. Nothing here stops a spinner; that is left to
        // ChooseSaleListLoadConsumer.
        if (list.isEmpty()) {
            ChooseSaleListActivity.showEmpty(this.activity);
        } else {
            ChooseSaleListActivity.getAdapter(this.activity).setNewData(list);
        }
    }

    public ServiceListConsumer(ChooseSaleListActivity chooseSaleListActivity) {
        this.activity = chooseSaleListActivity;
    }
}
