package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

public final class OrderRefreshListener2 implements V.l_2.f_2 {

    public final MyOrderActivity activity;

    public OrderRefreshListener2(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {
        // Asks the activity for the next page of orders.
        MyOrderActivity.loadMoreOrders(activity);
    }
}
