package order.list.binding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OrderListLoadingConsumer implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable disposable) {
      // The flag is fixed when the consumer is built, so one subscription always shows loading or
      // always clears it; the disposable is not read.
      if (this.showLoading) {
         OrderListPresenter.getView(this.presenter).showLoading();
      } else {
         OrderListPresenter.getView(this.presenter).dismissLoading();
      }

   }

   public OrderListLoadingConsumer(OrderListPresenter presenter, boolean showLoading) {
      this.presenter = presenter;
      this.showLoading = showLoading;
   }

   public final OrderListPresenter presenter;
   public final boolean showLoading;
}
