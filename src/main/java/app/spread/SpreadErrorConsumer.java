/*
 * Error handler of the first-page request of SpreadListFragment. It tells the user about
 * server-reported errors and always stops the refresh spinner, so the list can be pulled again.
 */
package app.spread;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The first page failed: an error reply's message is shown and the refresh spinner stops.
 */
public final class SpreadErrorConsumer implements Consumer<Throwable> {
    public final SpreadListFragment fragment;

    public SpreadErrorConsumer(SpreadListFragment spreadListFragment) {
        this.fragment = spreadListFragment;
    }

    @Override
    public final void accept(Throwable th) {
        // Only an ApiException's message is shown; any other Throwable is only printed.
        if (th instanceof ApiException) {
            AppLogger.showToast(this.fragment.getContext(), th.getMessage());
        }
        th.printStackTrace();
        SpreadListFragment.stopRefreshing(this.fragment);
    }
}
