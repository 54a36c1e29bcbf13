package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import java.util.List;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class ServiceListAdapter extends l_2<ServiceList, p_2> {
    public ServiceListAdapter(@d_2 List<ServiceList> data) {
        // Java requires the super call first, so the list is handed to the base class before the
        // next line runs.
        super(R.layout.item_management_service, data);
        I_2.f(data, "data");
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 ServiceList item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        // Prices are shown in their default string form followed by 元, with no rounding.
        helper.a(R.id.management_service_name, item.getServiceName())
                .a(R.id.management_price, item.getPrice() + "元")
                .a(R.id.management_guide_price, item.getSettlePrice() + "元");
    }
}
