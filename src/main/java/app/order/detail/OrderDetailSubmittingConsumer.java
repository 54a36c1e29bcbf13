/*
 * Subscribe hook for completeOrder that shows a loading dialog with a submitting message as soon
 * as the request is subscribed, before any result arrives.
 */
package app.order.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class OrderDetailSubmittingConsumer<T> implements Consumer<Disposable> {
    public final OrderDetailsPresenter presenter;

    public OrderDetailSubmittingConsumer(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        OrderDetailsPresenter.getView(presenter).showLoadingDialog("正在提交...");
    }
}
