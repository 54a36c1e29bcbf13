/*
 * Click handler for the consumption screen's tip dialog. It dismisses the activity's tipDialog
 * field and leaves all other state as it is.
 */
package listeners;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;

/**
 * The button of the "请先获取需要洗车的车牌!" tip closes it; the merchant stays on the consumption screen.
 */
public final class ConsumeCancelClickListener implements View.OnClickListener {
    public final ServiceItemConsumeActivity activity;

    public ConsumeCancelClickListener(ServiceItemConsumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.tipDialog.dismiss();
    }
}
