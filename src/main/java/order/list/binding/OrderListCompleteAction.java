package order.list.binding;

import io.reactivex.functions.Action;

public final class OrderListCompleteAction implements Action {
   @Override
   public final void run() {
      // While a refresh is running the progress stays up; it is dismissed only for loads that are
      // not refreshes.
      if (!OrderListPresenter.isRefreshing(this.presenter)) {
         OrderListPresenter.getView(this.presenter).dismissProgress();
      }

   }

   public OrderListCompleteAction(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
