package order.list.binding;

import app.viewholder.RecyclerAdapter;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

/**
 * Forwards the list adapter's load-more request to the activity's presenter.
 */
public final class OrderListLoadMoreListener implements RecyclerAdapter.OnLoadMoreListener {
   @Override
   public final void onLoadMore() {
      // The presenter is fetched on each call, not captured when the listener is built.
      OrderListActivity.getPresenter(this.activity).loadMore();
   }

   public OrderListLoadMoreListener(OrderListActivity activity) {
      this.activity = activity;
   }

   public final OrderListActivity activity;
}
