/*
 * Reloads the booking list when a SaleRefreshEvent arrives. It reuses the begin and end times
 * stored on the activity, so the current filter is kept, and passes pullDown as false because this
 * is not a pull-to-refresh.
 */
package app.order.book;

import app.model.SaleRefreshEvent;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import io.reactivex.functions.Consumer;

public final class SaleRefreshConsumer implements Consumer<SaleRefreshEvent> {
    public final BookListActivity activity;

    public SaleRefreshConsumer(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(SaleRefreshEvent saleRefreshEvent) {
        BookListActivity.getPresenter(this.activity)
                .loadBookList(false, BookListActivity.getBegTime(this.activity),
                        BookListActivity.getEndTime(this.activity));
    }
}
