/*
 * onNext of the image upload. It stores the returned url under the preference key picked by the
 * activity's image index, then shows the image in mPriceIv and toasts success.
 */
package priceimg;

import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;
import com.squareup.picasso.Picasso;

import app.util3.AppLogger;
import app.util3.PreferenceHelper;
import io.reactivex.functions.Consumer;

/**
 * 上传成功：保存并显示新的图片地址
 */
public final class ImgUploadNextListener implements Consumer<String> {
    public final BusinessPriceImgActivity activity;

    public ImgUploadNextListener(BusinessPriceImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String url) {
        activity.dismissUploading();
        // The keys follow imgIndex in the order initData reads them.
        String[] keys = new String[]{"com_head_img", "price_img", "station_img", "check_out_img"};
        // getImgIndex must be 0 to 3; for example, 1 saves under price_img. Any other index throws
        // before the image is shown.
        PreferenceHelper.putValue(activity, keys[activity.getImgIndex()], url);
        Picasso.with(activity).load(url).into((ImageView) activity.findViewById(R.id.mPriceIv));
        AppLogger.showToast(activity, "上传成功");
    }
}
