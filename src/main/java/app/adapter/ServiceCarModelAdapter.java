package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCarModelAdapter extends RecyclerAdapter<ServiceList, CommonViewHolder> {
    public ServiceCarModelAdapter() {
        super(R.layout.item_service_car_model);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ServiceList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        // 车型   0=全车型 1=小轿车 2=SUV 3=商务车
        Intrinsics.checkParameterIsNotNull(item, "item");
        int varCarModel = item.getCarModel();
        String varModelName = "";
        // A car model outside 0 to 3 leaves the name empty, so the title ends in "()". Example:
        // service "Wash" with model 2 gives "Wash(SUV)".
        switch (varCarModel) {
            case 0:
                varModelName = "全车型";
                break;
            case 1:
                varModelName = "小轿车";
                break;
            case 2:
                varModelName = "SUV";
                break;
            case 3:
                varModelName = "商务车";
                break;
        }
        // Both prices carry the ¥ sign as well as the 元 suffix.
        helper.setText(R.id.service_car_title, item.getServiceName() + "(" + varModelName + ")")
                .setText(R.id.service_service_price, "¥" + item.getSettlePrice() + "元")
                .setText(R.id.service_price, "¥" + item.getPrice() + "元");
    }
}
