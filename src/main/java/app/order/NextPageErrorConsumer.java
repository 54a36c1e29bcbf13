/*
 * Error handler for a MyOrderActivity next-page request. It shows the server's message when the
 * error is an ApiException, prints every error, moves the activity's page counter back by one and
 * marks the adapter's load-more as failed.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class NextPageErrorConsumer implements Consumer<Throwable> {

    public final MyOrderActivity activity;

    public NextPageErrorConsumer(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            // An ApiException with a null message ends the handler here with a
            // NullPointerException, before the page counter and the adapter are touched.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
        t.printStackTrace();
        // Lowers the page counter by one after a failed load, e.g. 3 becomes 2; no lower bound is
        // checked here.
        MyOrderActivity.setPage(activity, MyOrderActivity.getPage(activity) - 1);
        MyOrderActivity.getAdapter(activity).loadMoreFail();
    }
}
