/*
 * Handles the reply of a scan-order status update: only a non-empty reply string leads to the
 * toast, the debug log and finishing ScanOrderActivity.
 */
package app.order;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

public final class ScanOrderSuccessConsumer implements Consumer<String> {
    public final ScanOrderConfirmClickListener owner;

    public ScanOrderSuccessConsumer(ScanOrderConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(String message) {
        if (message.length() > 0) {
            AppLogger.showToast(this.owner.owner.activity, "订单完成");
            AppLogger.logDebug(this.owner.owner.activity, "修改成功");
            // With an empty reply the activity stays open and nothing is shown.
            this.owner.owner.activity.finish();
        }
    }
}
