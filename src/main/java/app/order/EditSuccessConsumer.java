/*
 * Handles the server's reply to an order-status update: non-empty status text is toasted, logged,
 * and followed by an order reload.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * 修改成功
 */
public final class EditSuccessConsumer implements Consumer<String> {

    public final CompleteConfirmClickListener parent;

    public EditSuccessConsumer(CompleteConfirmClickListener parent) {
        this.parent = parent;
    }


    @Override
    public final void accept(String status) {
        // An empty status skips the toast, the log and the reload.
        if (status.length() > 0) {
            AppLogger.showToast(parent.owner.activity, status);
            AppLogger.logDebug(parent.owner.activity, "修改成功");
            MyOrderActivity.loadOrders(parent.owner.activity, false);
        }
    }
}
