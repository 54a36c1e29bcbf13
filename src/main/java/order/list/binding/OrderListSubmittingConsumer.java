/*
 * Shows a "submitting" dialog on the presenter's view when a request is subscribed, before it
 * runs.
 */
package order.list.binding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OrderListSubmittingConsumer implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable disposable) {
      // Fires on each subscription; the disposable itself is not read.
      OrderListPresenter.getView(this.presenter).showLoadingDialog("正在提交...");
   }

   public OrderListSubmittingConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
