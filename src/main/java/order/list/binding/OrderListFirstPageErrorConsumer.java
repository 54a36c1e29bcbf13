/*
 * Error handler for the first-page request, passed as the second argument of subscribe in
 * loadOrders. It toasts server errors on the screen it gets from the presenter, and then hides the
 * view's loading state.
 */
package order.list.binding;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListFirstPageErrorConsumer implements Consumer<Throwable> {
   @Override
   public final void accept(Throwable it) {
    // Only ApiException messages are toasted. Every error is logged, then loading is hidden.
    if (it instanceof ApiException) {
      OrderListActivity activity = OrderListPresenter.getView(this.presenter);
      String message = it.getMessage();
      // An ApiException must carry a message; a null one throws here.
      if (message == null) {
        Intrinsics.throwNpe();
      }

      AppLogger.showToast(activity, message);
    }

    it.printStackTrace();
    // Any error that is not an ApiException skips the toast and comes straight here after being
    // printed.
    OrderListPresenter.getView(this.presenter).hideLoading();
   }

   public OrderListFirstPageErrorConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
