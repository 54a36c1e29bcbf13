package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import ic.c_2;

import lc.g_2;

public final class OrderIncomeStateConsumer<T> implements g_2<c_2> {
    public final OrderIncomeActivity activity;
    public final boolean refresh;

    public OrderIncomeStateConsumer(OrderIncomeActivity orderIncomeActivity, boolean z) {
        this.activity = orderIncomeActivity;
        this.refresh = z;
    }

    @Override
    public final void accept(c_2 disposable) {
        // With refresh set, the views are updated; otherwise the list is updated. The handle
        // itself is ignored.
        if (this.refresh) {
            OrderIncomeActivity.invokeUpdateViews(this.activity);
        } else {
            OrderIncomeActivity.invokeUpdateList(this.activity);
        }
    }
}
