package order.list.binding;

import app.event.LoadingEvent;
import io.reactivex.functions.Consumer;

public final class OrderListSubmittingConsumer<T> implements Consumer<LoadingEvent> {
   @Override
   public final void accept(LoadingEvent event) {
      // Fires on each LoadingEvent; the event itself is not read.
      OrderListPresenter.getView(this.presenter).showLoadingDialog("正在提交...");
   }

   public OrderListSubmittingConsumer(OrderListPresenter presenter) {
      this.presenter = presenter;
   }

   public final OrderListPresenter presenter;
}
