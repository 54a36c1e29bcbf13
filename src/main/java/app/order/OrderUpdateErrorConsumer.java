/*
 * Handles a failed order-status update started by OrderCompleteClickListener, reaching
 * MyOrderDetailActivity through that listener: an ApiException's message goes to
 * AppLogger.showToast before the trace prints and the submitting dialog closes.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderUpdateErrorConsumer implements Consumer<Throwable> {
    public final OrderCompleteClickListener owner;

    public OrderUpdateErrorConsumer(OrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            if (message != null) {
                AppLogger.showToast(this.owner.activity, message);
            } else {
                Intrinsics.throwNpe();
                // A null ApiException message throws here, so neither the trace nor hideSubmitting
                // runs.
                throw null;
            }
        }
        // Whatever the error type, the trace is printed and the submitting dialog closes.
        th.printStackTrace();
        MyOrderDetailActivity.hideSubmitting(this.owner.activity);
    }
}
