package app.order.book;

import V.l_2;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

public final class LoadMoreListener implements l_2.f_2 {
    public final BookListActivity activity;

    public LoadMoreListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Paging is left entirely to the presenter. This listener keeps no paging state.
        BookListActivity.getPresenter(this.activity).loadMore();
    }
}
