/*
 * Click handler that asks the activity to reload its code.
 */
package qrcode.callbacks;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

public final class QrCodeReloadClickListener implements View.OnClickListener {
    public final QRCodeActivity activity;

    @Override
    public final void onClick(View v) {
        // Does the same as QrCodeRetryClickListener and ignores which view was clicked.
        this.activity.reloadCode();
    }

    public QrCodeReloadClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }
}
