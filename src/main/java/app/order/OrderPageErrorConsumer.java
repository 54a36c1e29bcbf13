/*
 * Handles a failed order-page load on MyOrderActivity with the same steps as
 * OrderLoadErrorConsumer: toast an ApiException's message, print the stack trace, then end
 * loading.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPageErrorConsumer implements Consumer<Throwable> {

    public final MyOrderActivity activity;

    public OrderPageErrorConsumer(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            // A null ApiException message throws a NullPointerException here, which skips
            // endLoading.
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
