/*
 * Lists managed services by name with their price and settle price, each followed by 元. The items
 * come in through the constructor.
 */
package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceListAdapter extends RecyclerAdapter<ServiceList, CommonViewHolder> {
    public ServiceListAdapter(@NotNull List<ServiceList> data) {
        super(R.layout.item_management_service, data);
        // This check runs after super, so the list is already passed to the base adapter before a
        // null is caught.
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ServiceList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The settle price is shown in the management_guide_price field.
        helper.setText(R.id.management_service_name, item.getServiceName())
                .setText(R.id.management_price, item.getPrice() + "元")
                .setText(R.id.management_guide_price, item.getSettlePrice() + "元");
    }
}
