/*
 * Shows the encoded receipt QR code by hiding the loading layout and then setting the bitmap into
 * mReceiptCode. It takes the Bitmap type that ReceiptBitmapFunction produces, while
 * ReceiptErrorConsumer handles failure by hiding the same layout.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ReceiptImageConsumer implements Consumer<Bitmap> {
    public final ReceiptActivity activity;

    public ReceiptImageConsumer(ReceiptActivity receiptActivity) {
        this.activity = receiptActivity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        // The loading layout is hidden before the bitmap is shown, so the spinner
        // never covers the code.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        // Throws if loading_layout is missing, and in that case the bitmap is never set.
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        frameLayout.setVisibility(View.GONE);
        ((ImageView) this.activity.findCachedView(R.id.mReceiptCode)).setImageBitmap(bitmap);
    }
}
