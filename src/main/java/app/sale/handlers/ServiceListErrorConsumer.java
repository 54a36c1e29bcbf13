/*
 * Error handler for loading the service list. It toasts an ApiException's message and prints the
 * stack trace of any throwable; no loading or refresh state is changed.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.sale.ChooseSaleListActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class ServiceListErrorConsumer implements Consumer<Throwable> {

    public final ChooseSaleListActivity activity;

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            // An ApiException with a null message throws a NullPointerException here, before the
            // trace is printed.
            if (message == null) {
                throw new NullPointerException();
            }
            AppLogger.showToast(this.activity, message);
        }
        th.printStackTrace();
    }

    public ServiceListErrorConsumer(ChooseSaleListActivity chooseSaleListActivity) {
        this.activity = chooseSaleListActivity;
    }
}
