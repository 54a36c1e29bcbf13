/*
 * Picasso Target that saves a downloaded code image as a PNG named after the activity's comId,
 * then shows the image in mEtcCode. When the activity's save flag is set, it also toasts success
 * and stores the file path under the qr_code preference. A failed load only shows a toast, and
 * onPrepareLoad does nothing. EtcCodeClickListener sets that flag before downloading, which is
 * what enables the preference write.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.EtcCodeActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.util3.AppLogger;
import app.util3.FileStorage;
import app.util3.PreferenceHelper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import org.jetbrains.annotations.Nullable;

public final class SaveQrCodeCallback implements Target {
    public final EtcCodeActivity activity;
    public final String imageUrl;

    @Override
    public void onBitmapFailed(@Nullable Drawable errorDrawable) {
        AppLogger.showToast(this.activity, "下载图片失败");
    }

    @Override
    public void onPrepareLoad(@Nullable Drawable placeholder){

    }

    // Writes the loaded bitmap to a PNG file, shows the image and stores the path when requested.
    @Override
    public void onBitmapLoaded(@Nullable Bitmap bitmap, @Nullable Picasso.LoadedFrom from) {
        try {
            // With comId 42 the file is 42.png under FileStorage's image path, so each save for
            // the same comId writes over the earlier file.
            File file = new File(FileStorage.getInstance().getImagePath(this.activity.getComId() + ".png"));
            // Parent folders are created first because opening the FileOutputStream would fail if
            // they were missing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // A null bitmap still leaves an empty file on disk, because the stream is opened and
            // closed anyway.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            fileOutputStream.close();
            // The view is filled by loading imageUrl again through Picasso, not from the saved
            // bitmap.
            Picasso.with(this.activity).load(this.imageUrl).into((ImageView) this.activity.findCachedView(R.id.mEtcCode));
            if (this.activity.isSaveRequested()) {
                AppLogger.showToast(this.activity, "保存成功");
                // The absolute path is stored only when saving was requested, so a plain display
                // load leaves the preference unchanged.
                PreferenceHelper.putValue(this.activity, "qr_code", file.getAbsolutePath());
            }
        } catch (Throwable error) {
            // Checked IO exceptions are rethrown unchecked because onBitmapLoaded cannot declare
            // them.
            throw sneakyThrow(error);
        }
    }

    public SaveQrCodeCallback(EtcCodeActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    // Rethrows any exception, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
