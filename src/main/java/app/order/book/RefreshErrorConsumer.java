package app.order.book;

import io.reactivex.functions.Consumer;

public final class RefreshErrorConsumer<T> implements Consumer<Throwable> {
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
