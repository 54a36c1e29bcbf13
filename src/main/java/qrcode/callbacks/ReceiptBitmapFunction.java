/*
 * Encodes a string as a QR code bitmap for the receipt screen, sized at 36% of the screen height,
 * with the activity's context used for both measuring and converting.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;

import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity;

import app.util3.AppUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;

public final class ReceiptBitmapFunction implements Function<String, Bitmap> {
    public final ReceiptActivity activity;

    public ReceiptBitmapFunction(ReceiptActivity receiptActivity) {
        this.activity = receiptActivity;
    }

    public final Bitmap apply(@NotNull String content) {
        Intrinsics.checkParameterIsNotNull(content, "it");
        // getContext supplies the Context here, whereas the other bitmap functions pass the
        // activity itself.
        double screenHeight = AppUtils.getScreenHeight(this.activity.getContext());
        // Example: a 2000 px tall screen gives 720.0, which px2dp converts into the encoder size.
        return QRCodeEncoder.syncEncodeQRCode(content, AppUtils.INSTANCE.px2dp(this.activity.getContext(), (float) (screenHeight * 0.36d)));
    }
}
