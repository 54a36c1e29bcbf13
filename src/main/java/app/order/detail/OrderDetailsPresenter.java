/*
 * Each request builds a one-key JSON body from the order number, runs the API call through
 * ResultMapper and SchedulerTransformer, and registers the subscription with AppSingleton.
 * loadOrderDetail sends its result to OrderServiceListConsumer and its errors to
 * OrderDetailErrorConsumer. completeOrder also shows a loading dialog on subscribe. On success,
 * OrderCompleteResultConsumer closes the screen and posts SaleRefreshEvent.
 */
package app.order.detail;

import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import orderdetail.OrderDetailContract;
import org.jetbrains.annotations.NotNull;
import com.misara.cyzl.ACarWashSJ.application.AppSingleton;

/**
 * Presenter of the order-detail screen: the order's service rows (Server/GetOrderDetail) and its
 * completion (Server/UpdateOrderStatus), both keyed by "OderNo" as the server spells it.
 */
public final class OrderDetailsPresenter implements OrderDetailContract.IOrderDetailPresenter {
    /**
     * The screen that every consumer reaches through getView; it is set once in the constructor.
     */
    public final OrderDetailsActivity view;

    public OrderDetailsPresenter(@NotNull OrderDetailsActivity v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        this.view = v;
    }

    public static final OrderDetailsActivity getView(OrderDetailsPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadOrderDetail(@NotNull String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("OderNo", orderNo);
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .getOrderDetail(RequestBodyFactory.buildJsonBody(params))
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .subscribe(new OrderServiceListConsumer(this), new OrderDetailErrorConsumer(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void completeOrder(@NotNull String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("OderNo", orderNo);
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .updateOrderStatus(RequestBodyFactory.buildJsonBody(params))
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .doOnSubscribe(new OrderDetailSubmittingConsumer(this))
                .subscribe(new OrderCompleteResultConsumer(this), new OrderDetailErrorConsumer(this),
                        new OrderDetailDismissAction(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void getData(boolean isRefresh) {
        // A refresh reloads the detail for the view's orderNo field, which must be set before
        // getData is called.
        loadOrderDetail(view.orderNo);
    }

    @Override
    public void loadMoreData() {
    }
}
