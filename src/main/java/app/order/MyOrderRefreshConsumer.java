/*
 * RxBus subscriber that reloads MyOrderActivity's orders whenever any SaleRefreshEvent is posted,
 * for example by OrderCompleteResultConsumer after an order is completed.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import app.model.SaleRefreshEvent;
import io.reactivex.functions.Consumer;

/**
 * 刷新数据
 */
public final class MyOrderRefreshConsumer implements Consumer<SaleRefreshEvent> {

    public final MyOrderActivity activity;

    public MyOrderRefreshConsumer(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(SaleRefreshEvent it) {
        // Any SaleRefreshEvent reloads the list, whatever the event holds.
        MyOrderActivity.loadOrders(activity, false);

    }
}
