/*
 * Forwards the list adapter's load-more event to the presenter's loadMore, so the presenter, not
 * the screen, decides how paging proceeds.
 */
package app.order.book;

import app.viewholder.RecyclerAdapter;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

public final class LoadMoreListener implements RecyclerAdapter.OnLoadMoreListener {
    public final BookListActivity activity;

    public LoadMoreListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        BookListActivity.getPresenter(this.activity).loadMore();
    }
}
