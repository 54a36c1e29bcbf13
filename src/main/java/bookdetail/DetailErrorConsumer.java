/*
 * Handles failures of the detail presenter's status requests. The view's loading dialog always
 * closes and the trace always prints. Only an ApiException, whose message is the server's Result
 * text, reaches the user as a toast; other throwables stay in the log.
 */
package bookdetail;

import app.util3.AppLogger;
import com.misara.cyzl.ACarWashSJ.http.ApiException;

import io.reactivex.functions.Consumer;

public final class DetailErrorConsumer implements Consumer<Throwable> {
    public final BookDetailPresenter presenter;

    public DetailErrorConsumer(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The progress dialog of an accept or cancel is closed; API errors show their message.
        BookDetailPresenter.getView(this.presenter).dismissDialog();
        if (throwable instanceof ApiException) {
            AppLogger.showToast(BookDetailPresenter.getView(this.presenter), throwable.getMessage());
        }
        throwable.printStackTrace();
    }
}
