/*
 * Runs when a SaleActivity request is subscribed and shows the submitting indicator with a fixed
 * message. The Disposable is not read. MessageConsumer and SaleErrorConsumer call hideSubmitting.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.SaleActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingConsumer implements Consumer<Disposable> {

    public final SaleActivity activity;

    @Override
    public final void accept(Disposable disposable) {
        SaleActivity.showSubmitting(this.activity, "\u6b63\u5728\u63d0\u4ea4...");
    }

    public LoadingConsumer(SaleActivity saleActivity) {
        this.activity = saleActivity;
    }
}
