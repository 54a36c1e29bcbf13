/*
 * Completion action of BookListPresenter.loadMore. It ends the view's load-more with loadComplete,
 * guided by the presenter's endReached flag, which BookListMoreConsumer sets and loadMore clears.
 */
package app.order.book;

import io.reactivex.functions.Action;

public final class LoadMoreCompleteAction implements Action {
    public final BookListPresenter presenter;

    public LoadMoreCompleteAction(BookListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Skipped once an empty page has set endReached, which leaves the end-of-list state showing.
        if (!BookListPresenter.isEndReached(this.presenter)) {
            BookListPresenter.getView(this.presenter).loadComplete();
        }
    }
}
