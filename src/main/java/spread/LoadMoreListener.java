/*
 * Adapter callback that keeps only the activity and forwards each load-more request to
 * SpreadUserActivity's static loadMore.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import app.viewholder.RecyclerAdapter;

/**
 * The list reached its last row: asks the screen for the next page.
 */
public final class LoadMoreListener implements RecyclerAdapter.OnLoadMoreListener {
    public final SpreadUserActivity activity;

    public LoadMoreListener(SpreadUserActivity spreadUserActivity) {
        this.activity = spreadUserActivity;
    }

    @Override
    public final void onLoadMore() {
        SpreadUserActivity.loadMore(this.activity);
    }
}
