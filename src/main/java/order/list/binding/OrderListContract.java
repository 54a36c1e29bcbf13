/*
 * Holds the list screen's two sides: what the view shows and what the presenter does.
 */
package order.list.binding;

import base.BasePresenter;
import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OrderListContract {

    interface IOrderListView {
        void loadEnd();

        void showOrderList(@NotNull List<OrderList> orderLists);

        void showFirstPage(@NotNull Order order);

        void loadComplete();

        void loadFail();

        void showMessage(@NotNull String msg);
    }

    interface IOrderListPresenter extends BasePresenter {
        /**
         * Loads orders for the given date text. The flags say whether to show a loading state and
         * whether this is a refresh.
         */
        void loadOrders(boolean showLoading, boolean refresh, @NotNull String date);
        /**
         * Takes the order number read from the list row.
         */
        void completeOrder(@NotNull String orderNo);
    }
}
