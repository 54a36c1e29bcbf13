/*
 * Feeds one page of orders into MyOrderActivity. Loading ends first, the total page count is
 * stored, and the rows replace the adapter's data.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class OrderPageConsumer implements Consumer<Order> {

    public final MyOrderActivity activity;

    public OrderPageConsumer(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Order data) {
        MyOrderActivity.endLoading(activity);
        List<OrderList> orderList = data.getOrderList();
        MyOrderActivity.setTotalPage(activity, data.getTotalPages());
        // showEmpty runs for an empty page, but the empty list is still set on the adapter below.
        if (orderList.isEmpty()) {
            MyOrderActivity.showEmpty(activity);
        }
        MyOrderActivity.getAdapter(activity).setNewData(orderList);
    }
}
