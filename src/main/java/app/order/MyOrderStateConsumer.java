package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import ic.c_2;

import lc.g_2;

public final class MyOrderStateConsumer<T> implements g_2<c_2> {
    public final MyOrderActivity activity;
    public final boolean refresh;

    public MyOrderStateConsumer(MyOrderActivity myOrderActivity, boolean z) {
        this.activity = myOrderActivity;
        this.refresh = z;
    }

    @Override
    public final void accept(c_2 disposable) {
        // With refresh set, the title is reloaded; otherwise the order list is refreshed. The
        // handle itself is ignored.
        if (this.refresh) {
            MyOrderActivity.reloadTitle(this.activity);
        } else {
            MyOrderActivity.refreshOrderList(this.activity);
        }
    }
}
