package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;

import ic.c_2;

import lc.g_2;

public final class ScanOrderSubmittingConsumer<T> implements g_2<c_2> {
    public final ScanOrderConfirmClickListener owner;

    public ScanOrderSubmittingConsumer(ScanOrderConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(c_2 disposable) {
        // The activity is reached through two owner links: this listener's owner, then that
        // owner's activity.
        ScanOrderActivity.invokeShowMessage(this.owner.owner.activity, "正在提交...");
    }
}
