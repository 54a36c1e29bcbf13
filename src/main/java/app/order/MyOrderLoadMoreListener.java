/*
 * Bridges the adapter's load-more callback to the MyOrderActivity it was built with; it keeps no
 * state of its own and does no checks before forwarding.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import app.viewholder.RecyclerAdapter;

public final class MyOrderLoadMoreListener implements RecyclerAdapter.OnLoadMoreListener {

    public final MyOrderActivity activity;

    public MyOrderLoadMoreListener(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onLoadMore() {
        // Asks the activity for the next page of orders.
        MyOrderActivity.loadMoreOrders(activity);
    }
}
