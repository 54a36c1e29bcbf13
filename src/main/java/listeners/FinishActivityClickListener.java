/*
 * Click handler that finishes ServiceItemActivity, which returns to the screen below it on the
 * back stack. It keeps the activity only for that finish call.
 */
package listeners;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;

/**
 * The title bar's back: closes the card's service list.
 */
public final class FinishActivityClickListener implements View.OnClickListener {
    public final ServiceItemActivity activity;

    public FinishActivityClickListener(ServiceItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
