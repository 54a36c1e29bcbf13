/*
 * Network callback for saving an order's coordinates. Neither branch touches the screen or
 * retries: success logs the activity's orderNo as it is when the reply arrives, and failure logs
 * the error text and ignores the status code.
 */
package listeners;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;
import com.misara.cyzl.ACarWashSJ.net.NetSaveCoordinate;

import app.util3.Logger;

/**
 * The last step of a card consumption: the order's coordinates were saved, or not; either is only logged.
 */
public final class SaveCoordinateCallback implements NetSaveCoordinate.Callback {
    public final ServiceItemConsumeActivity activity;

    public SaveCoordinateCallback(ServiceItemConsumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String responseStr) {
        Logger.debug("AWashCarBusiness", "保存坐标成功 " + this.activity.orderNo);
    }

    @Override
    public final void onFail(String error, Integer statusCode) {
        Logger.error("AWashCarBusiness", "保存坐标失败: " + error);
    }
}
