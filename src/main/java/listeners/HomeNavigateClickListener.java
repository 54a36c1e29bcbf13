/*
 * Click handler on the service result screen that closes both card screens.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemResultActivity;

/**
 * 返回首页: closes the card's screens, as the result screen's back key does, so the home screen shows again.
 */
public final class HomeNavigateClickListener implements View.OnClickListener {
    public final ServiceItemResultActivity activity;

    public HomeNavigateClickListener(ServiceItemResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // instance is a static field that may be null, so it is checked before use.
        Activity cardActivity = ServiceItemActivity.instance;
        if (cardActivity != null) {
            cardActivity.finish();
        }
        // The result screen closes itself whether or not the card screen was found.
        this.activity.finish();
    }
}
