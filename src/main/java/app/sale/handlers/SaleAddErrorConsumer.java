/*
 * Error handler for a sale submission from AddSaleActivity. It toasts the message of an
 * ApiException, prints the stack trace of any throwable, then hides the submitting indicator.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class SaleAddErrorConsumer implements Consumer<Throwable> {

    public final AddSaleActivity activity;

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            // An ApiException with a null message throws here, so the trace is not printed and the
            // indicator stays up.
            if (message == null) {
                throw new NullPointerException();
            }
            AppLogger.showToast(this.activity, message);
        }
        // Throwables other than ApiException get no toast, only the trace.
        th.printStackTrace();
        AddSaleActivity.hideSubmitting(this.activity);
    }

    public SaleAddErrorConsumer(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
