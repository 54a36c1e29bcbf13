/*
 * Click handler that only delegates to ServiceItemActivity.submitOrder, so any checks or request
 * building happen in that method. It holds no state besides the activity.
 */
package listeners;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;

/**
 * 提交: sends the ticked and typed services of the card.
 */
public final class ServiceItemActionClickListener implements View.OnClickListener {
    public final ServiceItemActivity activity;

    public ServiceItemActionClickListener(ServiceItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitOrder();
    }
}
