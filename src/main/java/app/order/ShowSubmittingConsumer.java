package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import ic.c_2;

import lc.g_2;

/**
 * Runs with the subscription handle, which it ignores, and shows "正在提交..." (submitting).
 */
public final class ShowSubmittingConsumer<T> implements g_2<c_2> {
    public final OrderCompleteClickListener owner;

    public ShowSubmittingConsumer(OrderCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(c_2 disposable) {
        MyOrderDetailActivity.showMessage(this.owner.activity, "正在提交...");
    }
}
