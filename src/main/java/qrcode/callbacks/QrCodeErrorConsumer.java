/*
 * Error handler for the QR code activity that ignores the Throwable's details and shows a fixed
 * failure toast.
 */
package qrcode.callbacks;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class QrCodeErrorConsumer implements Consumer<Throwable> {
    public final QRCodeActivity activity;

    public QrCodeErrorConsumer(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        // Unlike QrCodeLoadErrorConsumer, it does not change the loading layout.
        AppLogger.showToast(this.activity, "获取活动码失败");
    }
}
