/*
 * Receives the Disposable of a list request and, depending on pullDown, either finishes the
 * pull-to-refresh state or hides the loading indicator on the presenter's view.
 */
package app.order.book;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class LoadingConsumer implements Consumer<Disposable> {
    public final BookListPresenter presenter;
    public final boolean pullDown;

    public LoadingConsumer(BookListPresenter presenter, boolean pullDown) {
        this.presenter = presenter;
        this.pullDown = pullDown;
    }

    @Override
    public final void accept(Disposable it) {
        if (pullDown) {
            BookListPresenter.getView(this.presenter).finishRefresh();
        } else {
            BookListPresenter.getView(this.presenter).hideLoading();
        }
    }
}
