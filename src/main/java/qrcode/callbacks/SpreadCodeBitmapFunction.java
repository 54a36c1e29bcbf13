/*
 * Encodes a string as a QR code bitmap for the spread code screen, sizing it from 36% of the
 * screen height and passing the activity as the context.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;

import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity;

import app.util3.AppUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;

public final class SpreadCodeBitmapFunction implements Function<String, Bitmap> {
    public final SpreadCodeActivity activity;

    public SpreadCodeBitmapFunction(SpreadCodeActivity spreadCodeActivity) {
        this.activity = spreadCodeActivity;
    }

    public final Bitmap apply(@NotNull String content) {
        // A null content fails here, before the screen is measured.
        Intrinsics.checkParameterIsNotNull(content, "it");
        double screenHeight = AppUtils.getScreenHeight(this.activity);
        // Example: a 1920 px screen height gives 691.2, which is cast to float and converted by
        // px2dp into the encoder's size.
        return QRCodeEncoder.syncEncodeQRCode(content, AppUtils.INSTANCE.px2dp(this.activity, (float) (screenHeight * 0.36d)));
    }
}
