/*
 * Error handler for an order income next-page request. It shows the message of an ApiException as
 * a toast, prints every error, moves the activity's page counter back by one and reports the
 * failed load-more to the adapter.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIncomeNextPageErrorConsumer implements Consumer<Throwable> {
    public final OrderIncomeActivity activity;

    public OrderIncomeNextPageErrorConsumer(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            if (message != null) {
                AppLogger.showToast(this.activity, message);
            } else {
                // A null message on an ApiException throws NullPointerException here, so the page
                // counter and the adapter are left unchanged.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // After any error the page counter moves back by one, for example from 3 to 2, and the
        // adapter is told through loadMoreFail().
        t.printStackTrace();
        // The step back is made for every error type, not only ApiException.
        OrderIncomeActivity.setPage(this.activity, OrderIncomeActivity.getPage(this.activity) - 1);
        OrderIncomeActivity.getAdapter(this.activity).loadMoreFail();
    }
}
