package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class OrderIncomeStateConsumer implements Consumer<Disposable> {
    public final OrderIncomeActivity activity;
    public final boolean refresh;

    public OrderIncomeStateConsumer(OrderIncomeActivity orderIncomeActivity, boolean refresh) {
        this.activity = orderIncomeActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The list request starts once the amounts are shown: with refresh set, the
        // pull-to-refresh spinner stops; otherwise the loading view hides. The handle itself is
        // ignored.
        if (this.refresh) {
            OrderIncomeActivity.stopRefreshing(this.activity);
        } else {
            OrderIncomeActivity.hideLoadingView(this.activity);
        }
    }
}
