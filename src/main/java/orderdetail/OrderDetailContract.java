/*
 * View and presenter contract of the order-detail screen. The presenter loads an order's detail
 * and completes it by order number, and it reports back through the view's two methods.
 */
package orderdetail;

import base.BasePresenter;
import base.BaseView;

import com.misara.cyzl.ACarWashSJ.model.OrderList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OrderDetailContract {

    /**
     * The order's service rows, and the server's message once the order is completed.
     */
    interface IOrderDetailView extends BaseView {
        void showCompleteResult(@NotNull String it);

        void showOrderServiceList(@NotNull List<OrderList> list);
    }

    interface IOrderDetailPresenter extends BasePresenter {
        void loadOrderDetail(@NotNull String orderNo);

        void completeOrder(@NotNull String orderNo);
    }
}
