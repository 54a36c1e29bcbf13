/*
 * Success handler of a load-more request of SpreadListFragment. It appends the page's records to
 * the adapter and reports the outcome, so the adapter knows whether to ask again.
 */
package app.spread;

import com.misara.cyzl.ACarWashSJ.model.SpreadDetailList;

import io.reactivex.functions.Consumer;

/**
 * A further page: its records are added below; an empty page ends paging.
 */
public final class SpreadLoadMoreConsumer implements Consumer<SpreadDetailList> {
    public final SpreadListFragment fragment;

    public SpreadLoadMoreConsumer(SpreadListFragment spreadListFragment) {
        this.fragment = spreadListFragment;
    }

    @Override
    public final void accept(SpreadDetailList list) {
        // Paging stops on an empty page, not by comparing with the stored total. loadMoreEnd keeps
        // the adapter from asking again until the next setNewData.
        if (list.getGeneralizeList().isEmpty()) {
            SpreadListFragment.getAdapter(this.fragment).loadMoreEnd();
            return;
        }
        SpreadListFragment.getAdapter(this.fragment).addData(list.getGeneralizeList());
        // loadMoreComplete clears the loading flag, so binding the new last item asks for the
        // following page.
        SpreadListFragment.getAdapter(this.fragment).loadMoreComplete();
    }
}
