/*
 * Fills the add-service form from a loaded ServiceDetails. The category and parent category ids
 * are stored on the activity, and the service name, category name, settle price, market price and
 * remark go into their fields. The car model code then sets the activity's type and puts the
 * matching name in the car model view, in the same order the car model dialog uses.
 */
package app.manage;

import android.widget.EditText;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceDetails;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description 请求网络成功，填充页面
 */
public final class ServiceDetailsConsumer implements Consumer<ServiceDetails> {
    public final AddServiceActivity activity;

    public ServiceDetailsConsumer(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ServiceDetails it) {
        AddServiceActivity.setCategoryId(activity, it.getCategoryID());
        AddServiceActivity.setPCategoryId(activity, it.getPCategoryID());
        ((EditText) activity.findCachedView(R.id.mInputService)).setText(it.getServiceName());
        TextView mChooseService = (TextView) activity.findCachedView(R.id.mChooseService);
        Intrinsics.checkExpressionValueIsNotNull(mChooseService, "mChooseService");
        mChooseService.setText(it.getCategoryName());
        ((EditText) activity.findCachedView(R.id.mOriginPrice)).setText(String.valueOf(it.getSettlePrice()));
        ((EditText) activity.findCachedView(R.id.marketPrice)).setText(String.valueOf(it.getPrice()));
        ((EditText) activity.findCachedView(R.id.mRemark)).setText(it.getRemark());

        String carModelName = "";
        // For a code outside 0 to 3, no case matches: the type is left unchanged and the car model
        // view is set to an empty string.
        switch (it.getCarModel()) {
            case 0:
                AddServiceActivity.setType(activity, 0);
                carModelName = "全车型";
                break;
            case 1:
                AddServiceActivity.setType(activity, 1);
                carModelName = "小轿车";
                break;
            case 2:
                AddServiceActivity.setType(activity, 2);
                carModelName = "SUV";
                break;
            case 3:
                AddServiceActivity.setType(activity, 3);
                carModelName = "商务车";
                break;
        }
        TextView mChooseCar = (TextView) activity.findCachedView(R.id.mChooseCar);
        Intrinsics.checkExpressionValueIsNotNull(mChooseCar, "mChooseCar");
        mChooseCar.setText(carModelName);
    }

}
