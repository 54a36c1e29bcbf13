/*
 * Handles a tap on a row in ChooseSaleListActivity. It reads the ServiceList item at that position
 * from the activity's adapter, posts its details on RxBus as a SaleItemEvent, then finishes the
 * activity.
 */
package app.sale.handlers;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.ServiceList;
import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;

import app.model.SaleItemEvent;
import app.util3.RxBus;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class ServiceItemClickListener implements RecyclerAdapter.OnItemClickListener {

    public final ChooseSaleListActivity activity;

    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        String serviceID = ((ServiceList) ChooseSaleListActivity.getAdapter(this.activity).getData().get(position)).getServiceID();
        // Argument order is name, service ID, settle price, price, category name and car model.
        // SelectedServiceConsumer reads these back as service name, ID, settle price, market
        // price, category and car type. The item is looked up again for each argument, each time
        // from the activity's adapter rather than the one passed in.
        RxBus.post(new SaleItemEvent(((ServiceList) ChooseSaleListActivity.getAdapter(this.activity).getData().get(position)).getServiceName(), serviceID, ((ServiceList) ChooseSaleListActivity.getAdapter(this.activity).getData().get(position)).getSettlePrice(), ((ServiceList) ChooseSaleListActivity.getAdapter(this.activity).getData().get(position)).getPrice(), ((ServiceList) ChooseSaleListActivity.getAdapter(this.activity).getData().get(position)).getCategoryName(), ((ServiceList) ChooseSaleListActivity.getAdapter(this.activity).getData().get(position)).getCarModel()));
        // Runs after the post, so the event is already sent when the list closes.
        this.activity.finish();
    }

    public ServiceItemClickListener(ChooseSaleListActivity chooseSaleListActivity) {
        this.activity = chooseSaleListActivity;
    }
}
