/*
 * Shows MyOrderDetailActivity's submitting dialog with a fixed text as soon as
 * OrderCompleteClickListener's update request is subscribed; the hideSubmitting calls in the error
 * and finish handlers close it again.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class ShowSubmittingConsumer implements Consumer<Disposable> {
    public final OrderCompleteClickListener owner;

    public ShowSubmittingConsumer(OrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Disposable disposable) {
        MyOrderDetailActivity.showSubmitting(this.owner.activity, "正在提交...");
    }
}
