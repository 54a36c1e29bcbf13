package app.order.book;

import lc.g_2;

public final class RefreshErrorConsumer<T> implements g_2<Throwable> {
    public final BookListPresenter presenter;

    public RefreshErrorConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
        // A failed page load ends loading without setting the loaded flag.
        BookListPresenter.getView(this.presenter).loadEnd();
    }
}
