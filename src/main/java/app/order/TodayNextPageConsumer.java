/*
 * Handles a successful next-page request on MyOrderActivity, with the same logic as
 * NextPageConsumer. Orders on the page are added to the adapter. An empty page calls loadMoreEnd
 * and sets the flag it shares with TodayNextPageDoneAction.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import java.util.Collection;

import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Consumer;

/**
 * 加载数据
 */
public final class TodayNextPageConsumer implements Consumer<Order> {

    public final MyOrderActivity activity;
    /**
     * Shared with TodayNextPageDoneAction; it is only ever set to true here and never cleared.
     */
    public final Ref.BooleanRef emptyFlag;

    public TodayNextPageConsumer(MyOrderActivity activity, Ref.BooleanRef emptyFlag) {
        this.activity = activity;
        this.emptyFlag = emptyFlag;
    }


    @Override
    public final void accept(Order data) {
        Collection<OrderList> orderList = data.getOrderList();
        // An empty page sets the shared flag, so the action holding the same flag object skips its
        // adapter call.
        if (!orderList.isEmpty()) {
            MyOrderActivity.getAdapter(activity).addData(orderList);
        } else {
            MyOrderActivity.getAdapter(activity).loadMoreEnd();
            this.emptyFlag.element = true;
        }
    }
}
