/*
 * Takes one page of orders for OrderIncomeActivity: records the total page count on the activity
 * and hands the page's OrderList entries to the activity's adapter.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class OrderListLoadConsumer implements Consumer<Order> {
    public final OrderIncomeActivity activity;

    public OrderListLoadConsumer(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void accept(Order t) {
        List<OrderList> orderList = t.getOrderList();
        // The total page count is stored before the list is checked, so it is updated even for an
        // empty page.
        OrderIncomeActivity.setTotalPage(this.activity, t.getTotalPages());
        // An empty list calls showEmpty and is then still passed to the adapter.
        if (orderList.isEmpty()) {
            OrderIncomeActivity.showEmpty(this.activity);
        }
        OrderIncomeActivity.getAdapter(this.activity).setNewData(orderList);
    }
}
