package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 加载状态变更
 */
public final class LoadingStateConsumer<T> implements Consumer<Disposable> {

    public final MyOrderActivity activity;
    public final boolean loading;

    public LoadingStateConsumer(MyOrderActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }


    @Override
    public final void accept(Disposable it) {
        // The loading flag is fixed at construction, so one instance handles either the start or
        // the end of a load, never both.
        if (loading) {
            MyOrderActivity.reloadTitle(activity);
        } else {
            MyOrderActivity.refreshOrderList(activity);
        }
    }
}
