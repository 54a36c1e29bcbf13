/*
 * Error handler for requests from SaleActivity. It toasts an ApiException's message, prints the
 * stack trace of any throwable, then hides the submitting indicator.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class SaleErrorConsumer implements Consumer<Throwable> {

    public final SaleActivity activity;

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            // A null message on an ApiException throws here, skipping both the trace and
            // hideSubmitting.
            if (message == null) {
                throw new NullPointerException();
            }
            AppLogger.showToast(this.activity, message);
        }
        th.printStackTrace();
        SaleActivity.hideSubmitting(this.activity);
    }

    public SaleErrorConsumer(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
