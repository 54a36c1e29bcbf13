/*
 * Success handler of an accept or cancel request on a booking. It carries the status asked for in
 * BookDetailPresenter.updateOrderStatus, so the view learns which action succeeded.
 */
package bookdetail;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

public final class ApplyResultConsumer implements Consumer<String> {
    public final BookDetailPresenter presenter;
    public final int status;

    public ApplyResultConsumer(BookDetailPresenter presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public final void accept(String it) {
        // The server's message is shown as a toast, then the view handles the new status.
        AppLogger.showToast(BookDetailPresenter.getView(this.presenter), it);
        BookDetailPresenter.getView(this.presenter).showApplyOrderResult(status);
    }
}
