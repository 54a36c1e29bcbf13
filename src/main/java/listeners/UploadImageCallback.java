/*
 * Network callback for one order photo upload. It carries the order number, the Base64 image and
 * the order, so a failure can resend the same data.
 */
package listeners;

import android.text.TextUtils;

import com.misara.cyzl.ACarWashSJ.model.OrderModel;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;
import com.misara.cyzl.ACarWashSJ.net.NetUploadImage;

import app.util3.Logger;

/**
 * The order's photo was sent: the coordinates follow. A failed upload is tried again up to three times; after
 * that the kept consume record waits for the background upload.
 */
public final class UploadImageCallback implements NetUploadImage.Callback {
    public final ServiceItemConsumeActivity activity;
    public final String orderNo;
    public final String image;
    public final OrderModel order;

    public UploadImageCallback(ServiceItemConsumeActivity activity, String orderNo, String image, OrderModel order) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.image = image;
        this.order = order;
    }

    @Override
    public final void onSuccess(String result) {
        // Empty preference values become 0, so a missing location is saved as 0, 0.
        double latitude = TextUtils.isEmpty(this.activity.latitude) ? 0 : Double.parseDouble(this.activity.latitude);
        double longitude = TextUtils.isEmpty(this.activity.longitude) ? 0 : Double.parseDouble(this.activity.longitude);
        this.activity.saveCoordinate(this.orderNo, latitude, longitude);
    }

    @Override
    public final void onFail(String errMsg, Integer errCode) {
        // retryCount is held by the activity and is not reset here. Starting from 0 it allows
        // three resends, because 0, 1 and 2 pass the check; any failure after that is only logged.
        if (this.activity.retryCount < 3) {
            this.activity.retryCount++;
            this.activity.uploadImage(this.image, this.orderNo, this.order);
        } else {
            Logger.error("AWashCarBusiness", "上传图片失败: " + errMsg);
        }
    }
}
