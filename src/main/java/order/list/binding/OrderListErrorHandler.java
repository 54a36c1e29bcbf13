package order.list.binding;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListErrorHandler<T> implements Consumer<Throwable> {
   @Override
   public final void accept(Throwable it) {
    // Only ApiException messages are toasted; any other error goes to the log only.
    if (it instanceof ApiException) {
      OrderListActivity activity = OrderListPresenter.getView(this.presenter);
      String message = it.getMessage();
      if (message == null) {
        Intrinsics.throwNpe();
      }

      AppLogger.showToast(activity, message);
    }

    OrderListPresenter owner = this.presenter;
    // A failed load steps the page index back by one, e.g. from 3 to 2, before the failure is
    // shown.
    OrderListPresenter.setPageIndex(owner, OrderListPresenter.getPageIndex(owner) - 1);
    it.printStackTrace();
    OrderListPresenter.getView(this.presenter).showLoadFailed();
   }

   public OrderListErrorHandler(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
