/*
 * Handles a failed request for the next page of orders. It shows a toast for an API error, moves
 * the page index back by one, prints the trace and tells the view loading failed.
 */
package order.list.binding;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListMoreErrorConsumer implements Consumer<Throwable> {
   @Override
   public final void accept(Throwable it) {
    if (it instanceof ApiException) {
      OrderListActivity activity = OrderListPresenter.getView(this.presenter);
      String message = it.getMessage();
      if (message == null) {
        // A null message makes this call throw a NullPointerException. The steps below are then
        // skipped.
        Intrinsics.throwNpe();
      }

      AppLogger.showToast(activity, message);
    }

    // This runs for any error, not only API errors. For example, an index of 3 becomes 2.
    OrderListPresenter.setPageIndex(this.presenter, OrderListPresenter.getPageIndex(this.presenter) - 1);
    it.printStackTrace();
    OrderListPresenter.getView(this.presenter).loadFail();
   }

   public OrderListMoreErrorConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
