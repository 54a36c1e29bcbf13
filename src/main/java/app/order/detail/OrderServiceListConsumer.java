/*
 * Receives the order list emitted by the presenter's request and hands it unchanged to the
 * presenter's view through showOrderServiceList, without filtering or copying it.
 */
package app.order.detail;

import com.misara.cyzl.ACarWashSJ.model.OrderList;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class OrderServiceListConsumer<T> implements Consumer<List<OrderList>> {
    public final OrderDetailsPresenter presenter;

    public OrderServiceListConsumer(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<OrderList> list) {
        OrderDetailsPresenter.getView(presenter).showOrderServiceList(list);
    }
}
