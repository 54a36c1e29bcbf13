/*
 * Success handler for the first page of orders. It keeps only the presenter and reaches the view
 * through the presenter's static getView on each call. It hands the whole Order to showFirstPage
 * rather than only its list.
 */
package order.list.binding;

import com.misara.cyzl.ACarWashSJ.model.Order;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListFirstPageConsumer implements Consumer<Order> {
   @Override
   public final void accept(Order it) {
      // Loading is hidden before the first page is shown. A null order throws at the check below after
      // loading is already hidden.
      OrderListPresenter.getView(this.presenter).hideLoading();
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
      OrderListPresenter.getView(this.presenter).showFirstPage(it);
   }

   public OrderListFirstPageConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
