/*
 * Error handler for BookListPresenter.updateOrderStatus. It reports the failure to the user and
 * then lets the view finish the same way a success does, so the list is reloaded in both cases.
 */
package app.order.book;

import app.util3.AppLogger;
import com.misara.cyzl.ACarWashSJ.http.ApiException;

import io.reactivex.functions.Consumer;

public final class StatusUpdateErrorConsumer implements Consumer<Throwable> {
    public final BookListPresenter presenter;

    public StatusUpdateErrorConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        // API errors show the server's message, other failures (the network) a fixed text; either
        // way showApplyOrderResult closes the loading dialog and reloads the list.
        if (throwable instanceof ApiException) {
            // The ApiException's message is passed to showToast as it is, without a null check.
            AppLogger.showToast(
                    BookListPresenter.getView(this.presenter),
                    ((ApiException) throwable).getMessage());
        } else {
            AppLogger.showToast(BookListPresenter.getView(this.presenter), "网络异常，请检查你的网络！");
        }
        // 接单之后的回调
        BookListPresenter.getView(this.presenter).showApplyOrderResult();
        // The trace is printed only after the user has been told and the view updated.
        throwable.printStackTrace();
    }
}
