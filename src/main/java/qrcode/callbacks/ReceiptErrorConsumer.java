/*
 * On any error while loading the receipt code, shows a fixed failure toast and hides the loading
 * layout, whatever the Throwable's type.
 */
package qrcode.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.ReceiptActivity;

import app.util3.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ReceiptErrorConsumer implements Consumer<Throwable> {
    public final ReceiptActivity activity;

    public ReceiptErrorConsumer(ReceiptActivity receiptActivity) {
        this.activity = receiptActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // The toast comes first, so it still appears even if the loading layout lookup below
        // throws.
        AppLogger.showToast(this.activity, "获取收款码失败");
        // Hiding the layout here leaves the receipt image empty rather than covered by the
        // spinner.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        frameLayout.setVisibility(View.GONE);
    }
}
