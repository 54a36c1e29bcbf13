/*
 * Handles a failed order-status update sent from the scan-order confirmation: an ApiException's
 * message goes to AppLogger.showToast on ScanOrderActivity, reached through two owner links, then
 * the trace prints.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ScanOrderErrorConsumer implements Consumer<Throwable> {
    public final ScanOrderConfirmClickListener owner;

    public ScanOrderErrorConsumer(ScanOrderConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            if (message != null) {
                AppLogger.showToast(this.owner.owner.activity, message);
            } else {
                Intrinsics.throwNpe();
                // An ApiException whose message is null throws here, so the trace and
                // hideSubmitting are skipped.
                throw null;
            }
        }
        th.printStackTrace();
        // After any error the submitting dialog closes, just as it does on completion.
        ScanOrderActivity.hideSubmitting(this.owner.owner.activity);
    }
}
