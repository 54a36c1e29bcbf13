/*
 * onError of the image upload. The uploading dialog is dismissed first, so it closes whatever the
 * error is. Only an ApiException's message is toasted, and every throwable is printed.
 */
package priceimg;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * 上传失败：提示服务器返回的信息
 */
public final class ImgUploadErrorListener implements Consumer<Throwable> {
    public final BusinessPriceImgActivity activity;

    public ImgUploadErrorListener(BusinessPriceImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        activity.dismissUploading();
        if (t instanceof ApiException) {
            AppLogger.showToast(activity, t.getMessage());
        }
        t.printStackTrace();
    }
}
