/*
 * Success handler for BookListPresenter.loadMore. A non-empty page of bookings goes to the view's
 * loadMoreData. An empty page calls loadEnd and sets the presenter's endReached. It works with
 * LoadMoreCompleteAction through that presenter field rather than through a flag made for each
 * request.
 */
package app.order.book;

import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BookListMoreConsumer implements Consumer<List<BookInfo>> {
    public final BookListPresenter presenter;

    public BookListMoreConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<BookInfo> it) {
        // A null list throws here, before the view is touched.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // A non-empty page is appended. An empty page sets endReached, so LoadMoreCompleteAction skips
        // loadComplete.
        if (!it.isEmpty()) {
            BookListPresenter.getView(this.presenter).loadMoreData(it);
        } else {
            BookListPresenter.getView(this.presenter).loadEnd();
            BookListPresenter.setEndReached(this.presenter, true);
        }
    }
}
