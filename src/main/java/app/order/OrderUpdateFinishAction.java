package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import lc.a_2;

/**
 * The completion path runs the same step the error consumer ends with.
 */
public final class OrderUpdateFinishAction implements a_2 {
    public final OrderCompleteClickListener owner;

    public OrderUpdateFinishAction(OrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MyOrderDetailActivity.runBaseTask(this.owner.activity);
    }
}
