/*
 * Completion action of a loadMore request. It runs after OrderListMoreConsumer has handled the
 * page, so it reads the end-reached flag that the consumer may just have set.
 */
package order.list.binding;

import io.reactivex.functions.Action;

public final class OrderListMoreCompleteAction implements Action {
   @Override
   public final void run() {
      // Skipped when the page consumer saw an empty page and ended the loading for good.
      if (!OrderListPresenter.isEndReached(this.presenter)) {
         OrderListPresenter.getView(this.presenter).loadComplete();
      }

   }

   public OrderListMoreCompleteAction(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
