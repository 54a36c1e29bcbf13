/*
 * Maps a string to a QR code bitmap sized from the screen height; its Bitmap output is the type
 * QrCodeImageConsumer takes.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

import app.util3.AppUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;

public final class QrCodeBitmapFunction implements Function<String, Bitmap> {
    public final QRCodeActivity activity;

    public QrCodeBitmapFunction(QRCodeActivity activity) {
        this.activity = activity;
    }

    public final Bitmap apply(@NotNull String content) {
        // A null content fails with an exception here, before any measuring or encoding.
        Intrinsics.checkParameterIsNotNull(content, "it");
        // The size is 30% of the screen height: a 2000 px tall screen gives 600.0, and px2dp
        // converts that value before it is passed as the encoder's size.
        double screenHeight = AppUtils.getScreenHeight(this.activity);
        return QRCodeEncoder.syncEncodeQRCode(content, AppUtils.INSTANCE.px2dp(this.activity, (float) (screenHeight * 0.3d)));
    }
}
