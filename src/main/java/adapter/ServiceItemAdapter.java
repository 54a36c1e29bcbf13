/*
 * Shows each ServiceList that a coupon may be spent on as one item_ticket_service row, with its
 * name beside a check box.
 */
package adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import java.util.List;

import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

/**
 * The services a coupon can be redeemed for (券消费); the one chosen shows ticked.
 */
public final class ServiceItemAdapter extends RecyclerAdapter<ServiceList, CommonViewHolder> {

    public ServiceItemAdapter(List<ServiceList> data) {
        super(R.layout.item_ticket_service, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ServiceList item) {
        // convert only reads getChecked, so which row shows ticked follows the items' flags each
        // time a row is bound.
        helper.setText(R.id.item_ticket_service_name, item.getServiceName())
                .setChecked(R.id.item_ticket_service_check, item.getChecked());
    }
}
