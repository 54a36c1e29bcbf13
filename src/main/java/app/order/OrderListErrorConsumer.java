package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import app.util3.AppLogger;

import lc.g_2;

import xd.I_2;

public final class OrderListErrorConsumer<T> implements g_2<Throwable> {
    public final OrderIncomeActivity activity;

    public OrderListErrorConsumer(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void accept(Throwable t) {
        // Only API errors are shown to the user. Other errors are only printed, and no list or
        // page state is changed.
        if (t instanceof ApiException) {
            OrderIncomeActivity orderIncomeActivity = this.activity;
            String message = t.getMessage();
            if (message != null) {
                AppLogger.showToast(orderIncomeActivity, message);
            } else {
                I_2.e();
                throw null;
            }
        }
        t.printStackTrace();
    }
}
