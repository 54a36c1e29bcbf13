/*
 * Success handler of the first-page request of SpreadListFragment. It stores the total page count
 * in the fragment and replaces the adapter's data.
 */
package app.spread;

import com.misara.cyzl.ACarWashSJ.model.SpreadDetailList;

import io.reactivex.functions.Consumer;

/**
 * The first page: the page count is kept for load-more, the records replace the list and the refresh spinner
 * stops.
 */
public final class SpreadListConsumer implements Consumer<SpreadDetailList> {
    public final SpreadListFragment fragment;

    public SpreadListConsumer(SpreadListFragment spreadListFragment) {
        this.fragment = spreadListFragment;
    }

    @Override
    public final void accept(SpreadDetailList list) {
        SpreadListFragment.setTotalPage(this.fragment, list.getTotalPages());
        // setNewData also re-arms load-more when a listener is set, so paging that ended on the
        // previous list starts again.
        SpreadListFragment.getAdapter(this.fragment).setNewData(list.getGeneralizeList());
        SpreadListFragment.stopRefreshing(this.fragment);
    }
}
