/*
 * On any error while fetching the spread code, shows a fixed failure toast and hides the loading
 * layout, with the same steps and toast text as ReceiptErrorConsumer.
 */
package qrcode.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity;

import app.util3.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SpreadCodeErrorConsumer implements Consumer<Throwable> {
    public final SpreadCodeActivity activity;

    public SpreadCodeErrorConsumer(SpreadCodeActivity spreadCodeActivity) {
        this.activity = spreadCodeActivity;
    }

    @Override
    public final void accept(Throwable th) {
        AppLogger.showToast(this.activity, "获取收款码失败");
        // Hiding happens after the toast; if loading_layout is missing, the check below throws and
        // the spinner stays.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        // setExpandCode is not called on this path, so no generated bitmap is stored for the
        // toggle to restore.
        frameLayout.setVisibility(View.GONE);
    }
}
