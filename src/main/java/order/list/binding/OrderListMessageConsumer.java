package order.list.binding;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListMessageConsumer<T> implements Consumer<String> {
   @Override
   public final void accept(String it) {
    boolean notEmpty = false;
    // A null message throws here. An empty one is ignored, so only non-empty text reaches the
    // view.
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
      if (it.length() > 0) {
         notEmpty = true;
      }

      if (notEmpty) {
         OrderListPresenter.getView(this.presenter).showMessage(it);
      }

   }

   public OrderListMessageConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
