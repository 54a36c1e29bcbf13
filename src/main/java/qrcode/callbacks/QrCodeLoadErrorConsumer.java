/*
 * Handles a failed code load: for an ApiException it toasts the exception's own message, and for
 * any error it then hides the loading layout.
 */
package qrcode.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

import app.util3.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class QrCodeLoadErrorConsumer implements Consumer<Throwable> {
    public final QRCodeActivity activity;

    public QrCodeLoadErrorConsumer(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        // Other Throwable types get no toast; only the loading layout is hidden.
        if (th instanceof ApiException) {
            String message = th.getMessage();
            // An ApiException with a null message throws a NullPointerException here, and in that
            // case the loading layout stays visible.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(this.activity, message);
        }
        // checkExpressionValueIsNotNull throws if loading_layout is not found.
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        frameLayout.setVisibility(View.GONE);
    }
}
