package qrcode.callbacks;

import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

import app.util3.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class QrCodeLoadErrorConsumer implements Consumer<Throwable> {
    public final QRCodeActivity activity;

    public QrCodeLoadErrorConsumer(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // Only ApiException messages are toasted. Other errors just hide the loading layout.
        if (th instanceof ApiException) {
            QRCodeActivity qRCodeActivity = this.activity;
            String message = th.getMessage();
            // A null message exits this method before the loading layout is hidden.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(qRCodeActivity, message);
        }
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "loading_layout");
        // 8 is View.GONE.
        frameLayout.setVisibility(8);
    }
}
