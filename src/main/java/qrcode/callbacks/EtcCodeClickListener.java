/*
 * Click handler that sets the activity's save flag and then starts a download of the stored URL.
 */
package qrcode.callbacks;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.qrcode.EtcCodeActivity;

public final class EtcCodeClickListener implements View.OnClickListener {
    public final EtcCodeActivity activity;
    public final String url;

    @Override
    public final void onClick(View v) {
        // SaveQrCodeCallback checks isSaveRequested when the bitmap arrives, so the flag has to be
        // set before downLoad starts.
        this.activity.setSaveRequested(true);
        this.activity.downLoad(this.url);
    }

    public EtcCodeClickListener(EtcCodeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
