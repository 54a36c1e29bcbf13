/*
 * Receives the generated spread code bitmap, hides the loading layout, keeps the bitmap on the
 * activity through setExpandCode and shows it in mCode.
 */
package qrcode.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SpreadCodeImageConsumer implements Consumer<Bitmap> {
    public final SpreadCodeActivity activity;

    public SpreadCodeImageConsumer(SpreadCodeActivity spreadCodeActivity) {
        this.activity = spreadCodeActivity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        // The loading layout is hidden first, so it is gone even if the bitmap check below throws.
        frameLayout.setVisibility(View.GONE);
        // The bitmap must be non-null; a null one throws before anything is stored or shown.
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "it");
        // Storing it lets SpreadCodeToggleClickListener put the generated code back into mCode
        // after the official account image has been shown.
        this.activity.setExpandCode(bitmap);
        ((ImageView) this.activity.findCachedView(R.id.mCode)).setImageBitmap(bitmap);
    }
}
