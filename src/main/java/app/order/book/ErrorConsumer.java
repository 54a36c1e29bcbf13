package app.order.book;

import app.util3.AppLogger;
import com.misara.cyzl.ACarWashSJ.http.ApiException;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final BookListPresenter presenter;

    public ErrorConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Only API errors show a toast and call showApplyOrderResult. Other failures just print a
        // stack trace.
        if (throwable instanceof ApiException) {
            AppLogger.showToast(
                    BookListPresenter.getView(this.presenter),
                    ((ApiException) throwable).getMessage());
            // 接单之后的回调
            BookListPresenter.getView(this.presenter).showApplyOrderResult();
        }
        throwable.printStackTrace();
    }
}
