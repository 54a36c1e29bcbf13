package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import xd.ha_2;

public final class RetryEmptyCheckAction implements lc.a_2 {

    public final MyOrderActivity activity;
    public final ha_2.a_2 emptyFlag;

    public RetryEmptyCheckAction(MyOrderActivity activity, ha_2.a_2 emptyFlag) {
        this.activity = activity;
        this.emptyFlag = emptyFlag;
    }


    @Override
    public final void run() {
        // Skipped when the consumer sharing this flag object saw an empty page.
        if (!emptyFlag.element) {
            MyOrderActivity.getAdapter(activity).z();
        }
    }
}
