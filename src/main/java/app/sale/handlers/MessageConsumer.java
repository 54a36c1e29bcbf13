/*
 * Handles a string result on SaleActivity by logging a non-empty message, reloading the sale list,
 * then hiding the submitting indicator.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class MessageConsumer implements Consumer<String> {

    public final SaleActivity activity;

    @Override
    public final void accept(String message) {
        // An empty message is only skipped for logging; the reload and hide still run.
        if (message.length() > 0) {
            AppLogger.logDebug(this.activity, message);
        }
        SaleActivity.loadSales(this.activity);
        SaleActivity.hideSubmitting(this.activity);
    }

    public MessageConsumer(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
