package app.order.book;

import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BookListRefreshConsumer<T> implements Consumer<List<BookInfo>> {
    public final BookListPresenter presenter;

    public BookListRefreshConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<BookInfo> it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // A non-empty page is appended. An empty page sets loaded, so PostRefreshAction skips
        // loadComplete.
        if (!it.isEmpty()) {
            BookListPresenter.getView(this.presenter).loadMoreData(it);
        } else {
            BookListPresenter.getView(this.presenter).loadEnd();
            BookListPresenter.setLoaded(this.presenter, true);
        }
    }
}
