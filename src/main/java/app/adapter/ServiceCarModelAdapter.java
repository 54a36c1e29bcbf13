package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class ServiceCarModelAdapter extends l_2<ServiceList, p_2> {
    public ServiceCarModelAdapter() {
        super(R.layout.item_service_car_model);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 ServiceList item) {
        I_2.f(helper, "helper");
        // 车型   0=全车型 1=小轿车 2=SUV 3=商务车
        I_2.f(item, "item");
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
        helper.a(R.id.service_car_title, item.getServiceName() + "(" + varModelName + ")")
                .a(R.id.service_service_price, "¥" + item.getSettlePrice() + "元")
                .a(R.id.service_price, "¥" + item.getPrice() + "元");
    }
}
