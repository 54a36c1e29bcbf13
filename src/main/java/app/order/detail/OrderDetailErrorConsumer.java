/*
 * Shared error handler for both order-detail requests. It may show a toast, prints the error and
 * always dismisses the dialog. This matters for completeOrder, because the completion action does
 * not run after an error.
 */
package app.order.detail;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class OrderDetailErrorConsumer<T> implements Consumer<Throwable> {
    public final OrderDetailsPresenter presenter;

    public OrderDetailErrorConsumer(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable t) {
        // Only an ApiException carries the server's message; any other error is only printed.
        if (t instanceof ApiException) {
            AppLogger.showToast(OrderDetailsPresenter.getView(presenter), t.getMessage());
        }
        t.printStackTrace();
        OrderDetailsPresenter.getView(presenter).dismissDialog();
    }
}
