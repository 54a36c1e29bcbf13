/*
 * Adapter load-more callback for the order income list. It keeps only the activity reference and
 * passes every end-of-list signal to OrderIncomeActivity with no checks or throttling.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import app.viewholder.RecyclerAdapter;

public final class OrderIncomeLoadMoreListener implements RecyclerAdapter.OnLoadMoreListener {
    public final OrderIncomeActivity activity;

    public OrderIncomeLoadMoreListener(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void onLoadMore() {
        // Each callback from the adapter calls loadMoreOrders on the activity.
        OrderIncomeActivity.loadMoreOrders(this.activity);
    }
}
