package app.order.book;

import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.List;

import lc.g_2;
import xd.I_2;

public final class BookListConsumer<T> implements g_2<List<BookInfo>> {
    public final BookListPresenter presenter;

    public BookListConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<BookInfo> it) {
        I_2.a(it, "it");
        // An empty result is shown as the error state, not as an empty list.
        if (!it.isEmpty()) {
            BookListPresenter.getView(this.presenter).showBookList(it);
        } else {
            BookListPresenter.getView(this.presenter).showError();
        }
    }
}
