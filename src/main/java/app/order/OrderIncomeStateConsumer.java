package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class OrderIncomeStateConsumer<T> implements Consumer<Disposable> {
    public final OrderIncomeActivity activity;
    public final boolean refresh;

    public OrderIncomeStateConsumer(OrderIncomeActivity orderIncomeActivity, boolean z) {
        this.activity = orderIncomeActivity;
        this.refresh = z;
    }

    @Override
    public final void accept(Disposable disposable) {
        // With refresh set, the views are updated; otherwise the list is updated. The handle
        // itself is ignored.
        if (this.refresh) {
            OrderIncomeActivity.invokeUpdateViews(this.activity);
        } else {
            OrderIncomeActivity.invokeUpdateList(this.activity);
        }
    }
}
