package app.order.book;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class LoadingConsumer<T> implements Consumer<Disposable> {
    public final BookListPresenter presenter;
    public final boolean loading;

    public LoadingConsumer(BookListPresenter presenter, boolean loading) {
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public final void accept(Disposable it) {
        // True ends the pull-to-refresh indicator and false hides the loading dialog. The received
        // value is never used.
        if (loading) {
            BookListPresenter.getView(this.presenter).finishRefresh();
        } else {
            BookListPresenter.getView(this.presenter).hideLoading();
        }
    }
}
