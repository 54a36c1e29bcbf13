/*
 * Shows ScanOrderActivity's submitting dialog with a fixed text when the order-status update is
 * subscribed, before any result arrives; the Disposable itself is not kept.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class ScanOrderSubmittingConsumer implements Consumer<Disposable> {
    public final ScanOrderConfirmClickListener owner;

    public ScanOrderSubmittingConsumer(ScanOrderConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Disposable disposable) {
        ScanOrderActivity.showSubmitting(this.owner.owner.activity, "正在提交...");
    }
}
