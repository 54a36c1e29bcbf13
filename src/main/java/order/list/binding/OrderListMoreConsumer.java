/*
 * onNext handler of loadMore. It decides from the size of the returned page whether paging goes
 * on. It passes that outcome to OrderListMoreCompleteAction only through the presenter's
 * endReached field, which loadMore clears before each request.
 */
package order.list.binding;

import com.misara.cyzl.ACarWashSJ.model.Order;

import io.reactivex.functions.Consumer;

public final class OrderListMoreConsumer implements Consumer<Order> {
   @Override
   public final void accept(Order order) {
      // A non-empty page goes to the view. An empty page shows the empty state and sets
      // end-reached on the presenter.
      if (!order.getOrderList().isEmpty()) {
         OrderListPresenter.getView(this.presenter).showOrderList(order.getOrderList());
      } else {
         OrderListPresenter.getView(this.presenter).loadEnd();
         OrderListPresenter.setEndReached(this.presenter, true);
      }

   }

   public OrderListMoreConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
