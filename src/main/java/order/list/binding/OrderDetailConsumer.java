package order.list.binding;

import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailConsumer<T> implements Consumer<Order> {
   @Override
   public final void accept(Order it) {
      // Loading is hidden before the detail is shown. A null order throws at the check below after
      // loading is already hidden.
      OrderListPresenter.getView(this.presenter).hideLoading();
    OrderListActivity activity = OrderListPresenter.getView(this.presenter);
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
      activity.showOrderDetail(it);
   }

   public OrderDetailConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
