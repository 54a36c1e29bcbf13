/*
 * Click handler that finishes ServiceItemConsumeActivity; any clean-up happens in the activity's
 * own lifecycle, not here. It holds the activity only to call finish on it.
 */
package listeners;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;

/**
 * The header's back: leaves the consumption screen (its onDestroy clears the plate and source code).
 */
public final class ConsumeFinishClickListener implements View.OnClickListener {
    public final ServiceItemConsumeActivity activity;

    public ConsumeFinishClickListener(ServiceItemConsumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
