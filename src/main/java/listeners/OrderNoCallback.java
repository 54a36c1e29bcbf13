/*
 * Network callback for the order-number request of a card consumption. Success stores the number
 * and the cached location on the activity, encodes the pending photo file to Base64, saves the
 * consume record and starts the upload. Failure goes to the shared error handler.
 */
package listeners;

import android.text.TextUtils;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;
import com.misara.cyzl.ACarWashSJ.net.NetConnection;
import com.misara.cyzl.ACarWashSJ.net.NetGetOrderNo;

import app.dialog.LoadingUtil;
import app.util3.BitmapUtils;
import app.util3.Logger;
import app.util3.PreferenceHelper;

/**
 * The order's number: keeps the consume record with the car's photo (the last plate picture) for the background
 * upload, opens the result, and sends the photo now.
 */
public final class OrderNoCallback implements NetGetOrderNo.Callback {
    public final ServiceItemConsumeActivity activity;

    public OrderNoCallback(ServiceItemConsumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String responseStr) {
        LoadingUtil.dismissLoading();
        this.activity.orderNo = responseStr;
        // Latitude and longitude come from preferences with empty defaults; UploadImageCallback
        // later turns an empty value into 0.
        this.activity.latitude = (String) PreferenceHelper.getValue(this.activity, "lat", "");
        this.activity.longitude = (String) PreferenceHelper.getValue(this.activity, "lng", "");
        AWashCarApplication application = AWashCarApplication.getInstance();
        String image = BitmapUtils.encodeBitmapPathToBase64(application.getImgFileId(), "jpg");
        // The stored file id is cleared right after it is read, so a later consumption cannot pick
        // up this photo.
        application.clearImgFileId();
        this.activity.saveConsumeRecordAndNext(image, responseStr, this.activity.order);
        // The record is saved even with an empty image; only the immediate upload is skipped when
        // encoding gave nothing.
        if (!TextUtils.isEmpty(image)) {
            this.activity.uploadOrderImage(image, responseStr, this.activity.order);
        } else {
            Logger.debug("AWashCarBusiness", "从文件中读取base64失败");
        }
    }

    @Override
    public final void onFail(String error, Integer statusCode) {
        LoadingUtil.dismissLoading();
        NetConnection.onFailCommon(this.activity, error, statusCode);
    }
}
