package qrcode.callbacks;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.ResourceIds;
import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity;

import xd.I_2;

public final class ReceiptImageConsumer<T> implements lc.g_2<Bitmap> {
    public final ReceiptActivity activity;

    public ReceiptImageConsumer(ReceiptActivity receiptActivity) {
        this.activity = receiptActivity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        // The loading layout is hidden (8 is View.GONE) before the bitmap is shown, so the spinner
        // never covers the code.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(ResourceIds.ViewIds.loading_layout);
        I_2.a(frameLayout, "loading_layout");
        frameLayout.setVisibility(8);
        ((ImageView) this.activity.findCachedView(ResourceIds.ViewIds.mReceiptCode)).setImageBitmap(bitmap);
    }
}
