/*
 * Receives the subscription's Disposable and ignores it, so it runs when the first-page request
 * starts rather than when the reply arrives. The isRefresh flag fixed at construction picks which
 * of the activity's two indicators ends.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The first page is requested: a pull to refresh ends its spinner, the first load its loading state.
 */
public final class RefreshStartConsumer implements Consumer<Disposable> {
    public final SpreadUserActivity activity;
    public final boolean isRefresh;

    public RefreshStartConsumer(SpreadUserActivity spreadUserActivity, boolean isRefresh) {
        this.activity = spreadUserActivity;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(Disposable it) {
        if (this.isRefresh) {
            SpreadUserActivity.finishRefresh(this.activity);
        } else {
            SpreadUserActivity.hideLoading(this.activity);
        }
    }
}
