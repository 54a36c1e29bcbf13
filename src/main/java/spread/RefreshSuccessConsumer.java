/*
 * onNext of the first-page request. The total page count is stored through the static setter
 * before setNewData swaps the adapter's rows for this page's records, so rows from earlier pages
 * are dropped.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.model.SpreadDetailList;
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import io.reactivex.functions.Consumer;

/**
 * The first page: the page count is kept for load-more, and the records replace the list.
 */
public final class RefreshSuccessConsumer implements Consumer<SpreadDetailList> {
    public final SpreadUserActivity activity;

    public RefreshSuccessConsumer(SpreadUserActivity spreadUserActivity) {
        this.activity = spreadUserActivity;
    }

    @Override
    public final void accept(SpreadDetailList list) {
        SpreadUserActivity.setTotalPage(this.activity, list.getTotalPages());
        SpreadUserActivity.getAdapter(this.activity).setNewData(list.getGeneralizeList());
    }
}
