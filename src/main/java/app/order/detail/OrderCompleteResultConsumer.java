/*
 * Success handler of OrderDetailsPresenter.completeOrder. It shows the server's message, closes
 * the submitting dialog and the detail screen, then posts SaleRefreshEvent so that subscribers
 * such as MyOrderRefreshConsumer reload.
 */
package app.order.detail;

import app.model.SaleRefreshEvent;
import app.util3.RxBus;
import io.reactivex.functions.Consumer;

public final class OrderCompleteResultConsumer<T> implements Consumer<String> {
    public final OrderDetailsPresenter presenter;

    public OrderCompleteResultConsumer(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(String message) {
        // As on the other order-detail screen: the result is shown, the screen closes and the
        // order lists reload. The dialog closes first: a finishing screen no longer closes it.
        OrderDetailsPresenter.getView(presenter).showCompleteResult(message);
        OrderDetailsPresenter.getView(presenter).dismissDialog();
        OrderDetailsPresenter.getView(presenter).finish();
        // Posted last, so the lists reload only after finish has been requested.
        RxBus.post(new SaleRefreshEvent());
    }
}
