package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Ref;

public final class OrderListEmptyAction implements Action {
    public final OrderIncomeActivity activity;
    public final Ref.BooleanRef loaded;

    public OrderListEmptyAction(OrderIncomeActivity orderIncomeActivity, Ref.BooleanRef booleanRef) {
        this.activity = orderIncomeActivity;
        this.loaded = booleanRef;
    }

    @Override
    public final void run() {
        // loadMoreComplete() is skipped when the consumer has already seen an empty page and set the shared flag.
        if (!this.loaded.element) {
            OrderIncomeActivity.getAdapter(this.activity).loadMoreComplete();
        }
    }
}
