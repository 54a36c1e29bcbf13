/*
 * Handles a failed order-list load on MyOrderActivity. An ApiException's message is toasted, the
 * stack trace is printed, and endLoading is called so the loading state ends.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 加载失败
 */
public final class OrderLoadErrorConsumer implements Consumer<Throwable> {

    public final MyOrderActivity activity;

    public OrderLoadErrorConsumer(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            // A null message throws here, so endLoading is skipped in that case.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
        t.printStackTrace();
        MyOrderActivity.endLoading(activity);
    }
}
