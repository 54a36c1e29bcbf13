/*
 * Error handler of a load-more request of SpreadListFragment. It shows server-reported errors,
 * steps the page number back and tells the adapter the load failed.
 */
package app.spread;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * A further page failed: an error reply's message is shown and the page is not counted, so the next try asks for
 * it again.
 */
public final class SpreadLoadMoreErrorConsumer implements Consumer<Throwable> {
    public final SpreadListFragment fragment;

    public SpreadLoadMoreErrorConsumer(SpreadListFragment spreadListFragment) {
        this.fragment = spreadListFragment;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.fragment.getContext(), th.getMessage());
        }
        th.printStackTrace();
        // Example: with the page at 3 for the request that failed, this sets it to 2.
        SpreadListFragment.setPage(this.fragment, SpreadListFragment.getPage(this.fragment) - 1);
        // loadMoreFail only clears the loading flag, so the next bind of the last item sends the
        // retry.
        SpreadListFragment.getAdapter(this.fragment).loadMoreFail();
    }
}
