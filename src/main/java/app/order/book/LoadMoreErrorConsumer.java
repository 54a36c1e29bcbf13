/*
 * Error handler of BookListPresenter.loadMore. It prints the error and calls the view's loadEnd,
 * the same call an empty page makes, and shows no message.
 */
package app.order.book;

import io.reactivex.functions.Consumer;

public final class LoadMoreErrorConsumer implements Consumer<Throwable> {
    public final BookListPresenter presenter;

    public LoadMoreErrorConsumer(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
        // A failed page load ends loading without setting the endReached flag.
        BookListPresenter.getView(this.presenter).loadEnd();
    }
}
