package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import V.l_2;

public final class OrderRefreshListener implements l_2.f_2 {
    public final OrderIncomeActivity activity;

    public OrderRefreshListener(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void a() {
        // Each callback from the adapter calls invokeLoadMore on the activity.
        OrderIncomeActivity.invokeLoadMore(this.activity);
    }
}
