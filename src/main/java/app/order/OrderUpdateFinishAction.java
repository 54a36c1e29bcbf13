/*
 * Closes MyOrderDetailActivity's submitting dialog when the order-status update from
 * OrderCompleteClickListener completes without error; the error path has its own hideSubmitting
 * call.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import io.reactivex.functions.Action;

public final class OrderUpdateFinishAction implements Action {
    public final OrderCompleteClickListener owner;

    public OrderUpdateFinishAction(OrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MyOrderDetailActivity.hideSubmitting(this.owner.activity);
    }
}
