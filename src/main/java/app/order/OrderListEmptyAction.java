package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import lc.a_2;

import xd.ha_2;

public final class OrderListEmptyAction implements a_2 {
    public final OrderIncomeActivity activity;
    public final ha_2.a_2 loaded;

    public OrderListEmptyAction(OrderIncomeActivity orderIncomeActivity, ha_2.a_2 booleanRef) {
        this.activity = orderIncomeActivity;
        this.loaded = booleanRef;
    }

    @Override
    public final void run() {
        // z() is skipped when the consumer has already seen an empty page and set the shared flag.
        if (!this.loaded.element) {
            OrderIncomeActivity.getAdapter(this.activity).z();
        }
    }
}
