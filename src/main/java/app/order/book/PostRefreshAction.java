package app.order.book;

import io.reactivex.functions.Action;

public final class PostRefreshAction implements Action {
    public final BookListPresenter presenter;

    public PostRefreshAction(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Skipped once an empty page has set loaded, which leaves the end-of-list state showing.
        if (!BookListPresenter.isLoaded(this.presenter)) {
            BookListPresenter.getView(this.presenter).loadComplete();
        }
    }
}
