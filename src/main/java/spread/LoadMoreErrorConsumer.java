/*
 * onError of a load-more request. It toasts server errors, prints every throwable, steps the
 * activity's page counter back and reports the failure to the adapter.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * A further page failed: an error reply's message is shown and the page is not counted, so the next try asks for
 * it again.
 */
public final class LoadMoreErrorConsumer implements Consumer<Throwable> {
    public final SpreadUserActivity activity;

    public LoadMoreErrorConsumer(SpreadUserActivity spreadUserActivity) {
        this.activity = spreadUserActivity;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
        // The counter goes back by one, for example from 3 to 2, so the failed page number is used
        // again. loadMoreFail then marks the load as failed on the adapter.
        SpreadUserActivity.setPage(this.activity, SpreadUserActivity.getPage(this.activity) - 1);
        SpreadUserActivity.getAdapter(this.activity).loadMoreFail();
    }
}
