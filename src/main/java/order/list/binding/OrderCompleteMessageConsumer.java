/*
 * RxJava consumer on the order list presenter that passes a reply message on to the view's
 * showMessage, reaching the view through OrderListPresenter.getView.
 */
package order.list.binding;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCompleteMessageConsumer implements Consumer<String> {
   @Override
   public final void accept(String it) {
    // A null message throws here. An empty one is ignored, so only non-empty text reaches the
    // view.
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
      if (it.length() > 0) {
         OrderListPresenter.getView(this.presenter).showMessage(it);
      }

   }

   public OrderCompleteMessageConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   /**
    * The view is not cached; each message looks it up through this presenter.
    */
   public final OrderListPresenter presenter;
}
