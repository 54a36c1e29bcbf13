package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

/**
 * 加载状态变更
 */
public final class LoadingStateConsumer<T> implements lc.g_2<ic.c_2> {

    public final MyOrderActivity activity;
    public final boolean loading;

    public LoadingStateConsumer(MyOrderActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }


    @Override
    public final void accept(ic.c_2 it) {
        // The loading flag is fixed at construction, so one instance handles either the start or
        // the end of a load, never both.
        if (loading) {
            MyOrderActivity.reloadTitle(activity);
        } else {
            MyOrderActivity.refreshOrderList(activity);
        }
    }
}
