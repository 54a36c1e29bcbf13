/*
 * Reacts to a successful order-status update from OrderCompleteClickListener: a non-empty reply
 * string triggers a toast and a debug log on MyOrderDetailActivity.
 */
package app.order;

import app.model.SaleRefreshEvent;

import app.util3.AppLogger;
import app.util3.RxBus;

import io.reactivex.functions.Consumer;

public final class OrderUpdateSuccessConsumer implements Consumer<String> {
    public final OrderCompleteClickListener owner;

    public OrderUpdateSuccessConsumer(OrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(String message) {
        if (message.length() > 0) {
            AppLogger.showToast(this.owner.activity, "订单完成");
            AppLogger.logDebug(this.owner.activity, "修改成功");
        }
        // Even an empty reply finishes the activity and posts a SaleRefreshEvent to RxBus.
        this.owner.activity.finish();
        RxBus.post(new SaleRefreshEvent());
    }
}
