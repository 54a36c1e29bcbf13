/*
 * Runs when the sale submission in AddSaleActivity is subscribed and shows its submitting
 * indicator with a fixed message. SaleAddSuccessConsumer and SaleAddErrorConsumer call
 * hideSubmitting.
 */
package app.sale.handlers;

import com.misara.cyzl.ACarWashSJ.module.sale.AddSaleActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubmitLoadingConsumer implements Consumer<Disposable> {

    public final AddSaleActivity activity;

    @Override
    public final void accept(Disposable disposable) {
        AddSaleActivity.showSubmitting(this.activity, "\u6b63\u5728\u63d0\u4ea4...");
    }

    public SubmitLoadingConsumer(AddSaleActivity addSaleActivity) {
        this.activity = addSaleActivity;
    }
}
