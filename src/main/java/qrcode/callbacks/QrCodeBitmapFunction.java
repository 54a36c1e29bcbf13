package qrcode.callbacks;

import android.graphics.Bitmap;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;

public final class QrCodeBitmapFunction<T, R> implements Function {
    public final QRCodeActivity activity;

    public QrCodeBitmapFunction(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }

    public final Bitmap apply(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        // The size is 30% of the screen height, converted with px2dp. For example, a 2000 px
        // screen gives 600 px before conversion.
        double screenHeight = AppUtils.getScreenHeight(QRCodeActivity.getContext(this.activity));
        Double.isNaN(screenHeight);
        return l.c_2.a(str, AppUtils.INSTANCE.px2dp(QRCodeActivity.getContext(this.activity), (float) (screenHeight * 0.3d)));
    }

    @Override
    public Object apply(Object o) {
        return apply((String) o);
    }
}
