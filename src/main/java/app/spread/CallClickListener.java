/*
 * Dialog button handler on the more screen that starts a phone call to the service number through
 * AppUtils.callPhone.
 */
package app.spread;

import android.content.DialogInterface;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.more.MoreActivity;

import app.util3.AppUtils;

/**
 * Confirms the call to customer service: dials its number.
 */
public final class CallClickListener implements DialogInterface.OnClickListener {
    public final MoreActivity activity;

    public CallClickListener(MoreActivity moreActivity) {
        this.activity = moreActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The number is read from the service_phone string resource when the click happens. The
        // which argument is not read, so any button this listener is set on dials.
        AppUtils.INSTANCE.callPhone(this.activity, this.activity.getString(R.string.service_phone));
    }
}
