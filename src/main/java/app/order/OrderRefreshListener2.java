package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import app.viewholder.RecyclerAdapter;

public final class OrderRefreshListener2 implements RecyclerAdapter.OnLoadMoreListener {

    public final MyOrderActivity activity;

    public OrderRefreshListener2(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onLoadMore() {
        // Asks the activity for the next page of orders.
        MyOrderActivity.loadMoreOrders(activity);
    }
}
