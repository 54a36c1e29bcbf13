/*
 * Error handler for the list's RxJava requests: it hides the loading indicator, shows an
 * ApiException's message as a toast, and prints every error's stack trace.
 */
package app.order.book;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer<Throwable> {
    public final BookListPresenter presenter;

    public LoadErrorConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        BookListPresenter.getView(this.presenter).hideLoading();
        // Other throwables produce no toast.
        if (throwable instanceof ApiException) {
            AppLogger.showToast(
                    BookListPresenter.getView(this.presenter),
                    ((ApiException) throwable).getMessage());
        }
        throwable.printStackTrace();
    }
}
