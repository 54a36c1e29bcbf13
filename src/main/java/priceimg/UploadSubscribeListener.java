/*
 * Subscription hook of the upload. It shows the uploading dialog as soon as the request is
 * subscribed, and ImgUploadNextListener or ImgUploadErrorListener dismisses it later. The
 * Disposable is ignored.
 */
package priceimg;

import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 开始上传，显示加载框
 */
public final class UploadSubscribeListener implements Consumer<Disposable> {
    public final BusinessPriceImgActivity activity;

    public UploadSubscribeListener(BusinessPriceImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Disposable it) {
        activity.showUploading();
    }
}
