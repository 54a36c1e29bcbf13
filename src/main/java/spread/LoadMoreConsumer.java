/*
 * onNext of a load-more request in the spread-user list. The Ref.BooleanRef is the same box that
 * LoadMoreCompleteAction reads, so setting its element here is how the two pass the end of paging
 * between them.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.model.SpreadDetailList;
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * A further page: its records are added below; an empty page ends paging, remembered in loadEnded for
 * LoadMoreCompleteAction.
 */
public final class LoadMoreConsumer implements Consumer<SpreadDetailList> {
    public final SpreadUserActivity activity;
    public final Ref.BooleanRef loadEnded;

    public LoadMoreConsumer(SpreadUserActivity spreadUserActivity, Ref.BooleanRef loadEnded) {
        this.activity = spreadUserActivity;
        this.loadEnded = loadEnded;
    }

    @Override
    public final void accept(SpreadDetailList list) {
        if (!list.getGeneralizeList().isEmpty()) {
            SpreadUserActivity.getAdapter(this.activity).addData(list.getGeneralizeList());
            // A page with records returns here and leaves loadEnded as it was.
            return;
        }
        SpreadUserActivity.getAdapter(this.activity).loadMoreEnd();
        this.loadEnded.element = true;
    }
}
