package qrcode.callbacks;

import android.graphics.Bitmap;

import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity;

import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;

public final class ReceiptBitmapFunction<T, R> implements Function {
    public final ReceiptActivity activity;

    public ReceiptBitmapFunction(ReceiptActivity receiptActivity) {
        this.activity = receiptActivity;
    }

    public final Bitmap apply(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        double screenHeight = AppUtils.getScreenHeight(ReceiptActivity.getContext(this.activity));
        Double.isNaN(screenHeight);
        // The size is 36% of the screen height, larger than the 30% in QrCodeBitmapFunction. For
        // example, 2000 px gives 720 px before px2dp.
        return l.c_2.a(str, AppUtils.INSTANCE.px2dp(ReceiptActivity.getContext(this.activity), (float) (screenHeight * 0.36d)));
    }

    @Override
    public Object apply(Object o) {
        return apply((String) o);
    }
}
