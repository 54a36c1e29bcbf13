package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 加载状态变更
 */
public final class LoadingStateConsumer implements Consumer<Disposable> {

    public final MyOrderActivity activity;
    public final boolean loading;

    public LoadingStateConsumer(MyOrderActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }


    @Override
    public final void accept(Disposable it) {
        // The flag is fixed at construction: a pull-to-refresh keeps its spinner on, any other
        // load shows the loading view.
        if (loading) {
            MyOrderActivity.startRefreshing(activity);
        } else {
            MyOrderActivity.showLoadingView(activity);
        }
    }
}
