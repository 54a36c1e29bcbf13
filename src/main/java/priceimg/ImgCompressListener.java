/*
 * Passes Luban's compression result on to the activity's crop step. Both outcomes turn a File into
 * a content Uri through getImageContentUri before cropPhotoChecked. The original path is kept only
 * for the failure route, and onStart does nothing.
 */
package priceimg;

import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * 压缩完成后裁剪；压缩失败时裁剪原图
 */
public final class ImgCompressListener implements OnCompressListener {
    public final BusinessPriceImgActivity activity;
    public final String path;

    public ImgCompressListener(BusinessPriceImgActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(File file) {
        activity.cropPhotoChecked(activity.getImageContentUri(file));
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        activity.cropPhotoChecked(activity.getImageContentUri(new File(path)));
    }
}
