/*
 * Receives a loaded list of bookings from an RxJava stream and forwards it to the presenter's
 * view, choosing between showing the list and showing the no-data state.
 */
package app.order.book;

import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BookListConsumer implements Consumer<List<BookInfo>> {
    public final BookListPresenter presenter;

    public BookListConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<BookInfo> it) {
        // A null list from the stream throws here and never reaches the view.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // An empty result shows the no-data state and leaves the list as it was.
        if (!it.isEmpty()) {
            BookListPresenter.getView(this.presenter).showBookList(it);
        } else {
            BookListPresenter.getView(this.presenter).showNoData();
        }
    }
}
