/*
 * Success handler for BookListPresenter.updateOrderStatus. It receives the string that
 * ResultMapper produces and ends with the same showApplyOrderResult call as the error path.
 */
package app.order.book;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

public final class StatusUpdateSuccessConsumer implements Consumer<String> {
    public final BookListPresenter presenter;

    public StatusUpdateSuccessConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(String it) {
        // The returned string is shown as a toast, then the view is told the status change
        // finished.
        AppLogger.showToast(
                BookListPresenter.getView(this.presenter), it);
        BookListPresenter.getView(this.presenter).showApplyOrderResult();
    }
}
