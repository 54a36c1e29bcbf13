/*
 * Handles a failed order-income request for OrderIncomeActivity: an ApiException's message goes to
 * AppLogger.showToast, and the stack trace is then printed.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIncomeErrorConsumer implements Consumer<Throwable> {
    public final OrderIncomeActivity activity;

    public OrderIncomeErrorConsumer(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            if (message != null) {
                AppLogger.showToast(this.activity, message);
            } else {
                // An ApiException with a null message throws a NullPointerException here, so its
                // stack trace is not printed.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        t.printStackTrace();
    }
}
