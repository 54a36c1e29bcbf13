/*
 * Network callback for saving the card consumption. It is the step before the order-number
 * request, which OrderNoCallback answers.
 */
package listeners;

import com.misara.cyzl.ACarWashSJ.model.OrderModel;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;
import com.misara.cyzl.ACarWashSJ.net.NetCardConnection;
import com.misara.cyzl.ACarWashSJ.net.NetSaveOrder;

import java.util.List;

import app.dialog.LoadingUtil;

/**
 * The card host saved the consumption: keeps the saved order and asks for its number by the source code.
 */
public final class SaveOrderCallback implements NetSaveOrder.Callback {
    public final ServiceItemConsumeActivity activity;

    public SaveOrderCallback(ServiceItemConsumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String responseStr) {
        // Only the first parsed order is kept; a null parse leaves the activity's previous order
        // unchanged.
        List<OrderModel> orders = OrderModel.jsonArrToList(responseStr);
        if (orders != null) {
            this.activity.order = orders.get(0);
        }
        // The number is requested even when parsing gave null, and the loading dialog stays up
        // until OrderNoCallback dismisses it.
        this.activity.requestOrderNo(ServiceItemConsumeActivity.sourceCode);
    }

    @Override
    public final void onFail(String error, Integer statusCode) {
        LoadingUtil.dismissLoading();
        NetCardConnection.onFailCommon(this.activity, error, statusCode);
    }
}
