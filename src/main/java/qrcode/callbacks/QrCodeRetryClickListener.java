/*
 * Click handler for retrying: each click calls reloadCode on the activity, and the listener keeps
 * no state of its own.
 */
package qrcode.callbacks;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.qrcode.QRCodeActivity;

public final class QrCodeRetryClickListener implements View.OnClickListener {
    public final QRCodeActivity activity;

    @Override
    public final void onClick(View v) {
        // The clicked view is not read, so one instance can serve any number of views.
        this.activity.reloadCode();
    }

    public QrCodeRetryClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }
}
