package app.order.book;

import ic.c_2;

import lc.g_2;

public final class LoadingConsumer<T> implements g_2<c_2> {
    public final BookListPresenter presenter;
    public final boolean loading;

    public LoadingConsumer(BookListPresenter presenter, boolean loading) {
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public final void accept(c_2 it) {
        // True ends the pull-to-refresh indicator and false hides the loading dialog. The received
        // value is never used.
        if (loading) {
            BookListPresenter.getView(this.presenter).finishRefresh();
        } else {
            BookListPresenter.getView(this.presenter).hideLoading();
        }
    }
}
