/*
 * Completion action of a load-more request. It shares one Ref.BooleanRef with the LoadMoreConsumer
 * of the same request. onNext runs before completion, so a flag set by an empty page is seen here
 * and loadMoreComplete is skipped.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Ref;

/**
 * A further page has arrived: the list may ask for the next one, unless the page was empty.
 */
public final class LoadMoreCompleteAction implements Action {
    public final SpreadUserActivity activity;
    public final Ref.BooleanRef loadEnded;

    public LoadMoreCompleteAction(SpreadUserActivity spreadUserActivity, Ref.BooleanRef loadEnded) {
        this.activity = spreadUserActivity;
        this.loadEnded = loadEnded;
    }

    @Override
    public final void run() {
        if (!this.loadEnded.element) {
            SpreadUserActivity.getAdapter(this.activity).loadMoreComplete();
        }
    }
}
