/*
 * Closes the view's dialog when run, for example when an Rx stream ends.
 */
package order.list.binding;

import io.reactivex.functions.Action;

public final class OrderListDismissAction implements Action {
   @Override
   public final void run() {
      OrderListPresenter.getView(this.presenter).dismissDialog();
   }

   public OrderListDismissAction(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
