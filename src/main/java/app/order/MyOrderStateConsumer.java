package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class MyOrderStateConsumer implements Consumer<Disposable> {
    public final MyOrderActivity activity;
    public final boolean refresh;

    public MyOrderStateConsumer(MyOrderActivity myOrderActivity, boolean refresh) {
        this.activity = myOrderActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable disposable) {
        // With refresh set, the pull-to-refresh spinner stays on; otherwise the loading view
        // shows. The handle itself is ignored.
        if (this.refresh) {
            MyOrderActivity.startRefreshing(this.activity);
        } else {
            MyOrderActivity.showLoadingView(this.activity);
        }
    }
}
