package qrcode.callbacks;

import android.graphics.Bitmap;

import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity;

import app.util3.AppUtils;

import xd.I_2;

public final class SpreadCodeBitmapFunction<T, R> implements lc.o_2 {
    public final SpreadCodeActivity activity;

    public SpreadCodeBitmapFunction(SpreadCodeActivity spreadCodeActivity) {
        this.activity = spreadCodeActivity;
    }

    public final Bitmap apply(@_d.d_2 String str) {
        I_2.f(str, "it");
        double screenHeight = AppUtils.getScreenHeight(SpreadCodeActivity.getContext(this.activity));
        Double.isNaN(screenHeight);
        // The size is 36% of the screen height, the same as ReceiptBitmapFunction. For example,
        // 2000 px gives 720 px before px2dp.
        return l.c_2.a(str, AppUtils.INSTANCE.px2dp(SpreadCodeActivity.getContext(this.activity), (float) (screenHeight * 0.36d)));
    }

    @Override
    public Object apply(Object o) {
        return apply((String) o);
    }
}
