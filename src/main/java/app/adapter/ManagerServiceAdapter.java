package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The merchant's services of one audit state (ManagerFragment), each row with its delete and edit
 * buttons (deleteTv, updateTv) for app.manage.ServiceItemClickListener.
 */
public final class ManagerServiceAdapter extends RecyclerAdapter<ServiceList, CommonViewHolder> {
    public ManagerServiceAdapter() {
        super(R.layout.item_manager_service);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ServiceList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // 车型   0=全车型 1=小轿车 2=SUV 3=商务车
        String varModelName = "";
        switch (item.getCarModel()) {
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
        helper.setText(R.id.service_car_title, item.getServiceName() + "(" + varModelName + ")")
                .setText(R.id.service_category, item.getCategoryName())
                .setText(R.id.service_service_price, "¥" + item.getSettlePrice() + "元")
                .setText(R.id.service_price, "¥" + item.getPrice() + "元")
                .bindClick(R.id.deleteTv)
                .bindClick(R.id.updateTv);
    }
}
