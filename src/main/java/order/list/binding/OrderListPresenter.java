/*
 * Fetches orders page by page and completes single orders, driving OrderListActivity through
 * RxJava chains whose callbacks live in separate binding classes. Those classes keep only the
 * presenter and reach its view, page index and end-reached flag through the static accessors
 * below. Request parameters are read from the fields when a request is built, so date and
 * pageIndex must be set first: loadOrders sets both, while loadMore only advances the page. Each
 * subscription's Disposable is handed to AppSingleton.INSTANCE.
 */
package order.list.binding;

import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.util3.PreferenceHelper;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.misara.cyzl.ACarWashSJ.application.AppSingleton;

/**
 * Presenter of "我的订单": the merchant's orders of one month, 10 a page (Server/GetOrderList, all
 * statuses), and the completion of an order (Server/UpdateOrderStatus).
 */
public final class OrderListPresenter implements OrderListContract.IOrderListPresenter {
    public final OrderListActivity view;
    /**
     * Counts from 1. loadOrders resets it to 1 and loadMore adds one before each request, so the
     * first loadMore asks for page 2 and the next for page 3.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
    /**
     * Set when a further page came back empty; the completion of that load then leaves the
     * adapter as the empty page left it.
     */
    public boolean endReached;
    /**
     * Month of the last loadOrders call; loadMore and getData reuse it.
     */
    public String date = "";

    public OrderListPresenter(@NotNull OrderListActivity v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        this.view = v;
    }

    public static final OrderListActivity getView(OrderListPresenter presenter) {
        return presenter.view;
    }

    public static final boolean isEndReached(OrderListPresenter presenter) {
        return presenter.endReached;
    }

    public static final void setEndReached(OrderListPresenter presenter, boolean endReached) {
        presenter.endReached = endReached;
    }

    public static final int getPageIndex(OrderListPresenter presenter) {
        return presenter.pageIndex;
    }

    public static final void setPageIndex(OrderListPresenter presenter, int pageIndex) {
        presenter.pageIndex = pageIndex;
    }

    /**
     * Built at call time, so the map carries the current date and page. The merchant id comes from
     * preferences under com_id, with 0 when none is stored.
     */
    private HashMap<String, Object> pageParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ComID", PreferenceHelper.getValue(view, "com_id", 0));
        params.put("Time", date);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("Status", -1);
        return params;
    }

    /**
     * First page of the month date ("yyyy-M"); showLoading shows the loading view while it loads.
     */
    @Override
    public void loadOrders(boolean showLoading, boolean refresh, @NotNull String date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
        // A new month or a refresh always starts again from page 1.
        this.pageIndex = 1;
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .getOrderList(RequestBodyFactory.buildJsonBody(pageParams()))
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .doOnSubscribe(new OrderListLoadingConsumer(this, showLoading))
                .subscribe(new OrderListFirstPageConsumer(this), new OrderListFirstPageErrorConsumer(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    /**
     * The next page of the same month.
     */
    public void loadMore() {
        // Cleared first, so the completion action of this request calls loadComplete unless this
        // page also comes back empty.
        this.endReached = false;
        this.pageIndex++;
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .getOrderList(RequestBodyFactory.buildJsonBody(pageParams()))
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .subscribe(new OrderListMoreConsumer(this), new OrderListMoreErrorConsumer(this),
                        new OrderListMoreCompleteAction(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    /**
     * Sends the order number under the key OderNo. The chain runs OrderListSubmittingConsumer on
     * subscribe, OrderCompleteMessageConsumer on the result, OrderCompleteErrorConsumer on failure
     * and OrderListDismissAction on completion.
     */
    @Override
    public void completeOrder(@NotNull String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("OderNo", orderNo);
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .updateOrderStatus(RequestBodyFactory.buildJsonBody(params))
                .map(new ResultMapper())
                .compose(new SchedulerTransformer())
                .doOnSubscribe(new OrderListSubmittingConsumer(this))
                .subscribe(new OrderCompleteMessageConsumer(this), new OrderCompleteErrorConsumer(this),
                        new OrderListDismissAction(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void getData(boolean isRefresh) {
        // The loading view is shown only when this is not a refresh: getData(true) reloads page 1
        // of the same month without it, and getData(false) reloads it with it.
        loadOrders(!isRefresh, isRefresh, date);
    }

    @Override
    public void loadMoreData() {
        loadMore();
    }
}
