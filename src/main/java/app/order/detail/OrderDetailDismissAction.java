/*
 * Completion action of completeOrder that closes the loading dialog opened by
 * OrderDetailSubmittingConsumer; on success the dialog has already been dismissed once.
 */
package app.order.detail;

import io.reactivex.functions.Action;

public final class OrderDetailDismissAction implements Action {
    public final OrderDetailsPresenter presenter;

    public OrderDetailDismissAction(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OrderDetailsPresenter.getView(presenter).dismissDialog();
    }
}
