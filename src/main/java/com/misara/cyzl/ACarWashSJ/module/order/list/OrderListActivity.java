/*
 * Month-based order list. initData sets date to the current year and month, and updateViews asks
 * the presenter for that month. The presenter answers through showFirstPage, showOrderList and the
 * load* calls, which drive the adapter's load-more state. The static getters and setDate let the
 * listeners in order.list.binding read the adapter, presenter and date and change the month. Every
 * reload passes date, so setting date before a reload is what switches the month.
 */
package com.misara.cyzl.ACarWashSJ.module.order.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.adapter.OrderListAdapter;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;

import java.util.Calendar;
import java.util.List;

import app.di.provider.OrderListModule;
import app.injection.DaggerOrderListActivityComponent;
import app.model.SaleRefreshEvent;
import app.util3.AppLogger;
import app.util3.RxBus;
import app.viewholder.RecyclerAdapter;
import kotlin.text.StringsKt;
import order.list.binding.OrderCompleteItemClickListener;
import order.list.binding.OrderDateClickListener;
import order.list.binding.OrderItemClickListener;
import order.list.binding.OrderListContract;
import order.list.binding.OrderListLoadMoreListener;
import order.list.binding.OrderListPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * "我的订单": the merchant's orders of one month (the current one until another is picked), 10 a
 * page, loading more on scroll; a row opens its details, its button completes the order.
 */
public final class OrderListActivity extends NewBaseActivity<OrderListPresenter> implements OrderListContract.IOrderListView {
    public OrderListAdapter mAdapter;
    /**
     * Holds "year-month" with no zero padding, such as year + "-3". It is empty until initData
     * runs.
     */
    public String date = "";

    public static final RecyclerAdapter getAdapter(OrderListActivity activity) {
        return activity.mAdapter;
    }

    public static final OrderListPresenter getPresenter(OrderListActivity activity) {
        return activity.getPresenter();
    }

    public static final String getDate(OrderListActivity activity) {
        return activity.date;
    }

    public static final void setDate(OrderListActivity activity, String date) {
        activity.date = date;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initInject() {
        DaggerOrderListActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent()).setModule(new OrderListModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        initToolbar("我的订单", (Toolbar) findCachedView(R.id.mToolbar), true, (TextView) findCachedView(R.id.tool_bar_title));
        mAdapter = new OrderListAdapter();
        RecyclerView list = (RecyclerView) findCachedView(R.id.mCommonList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OrderItemClickListener(this));
        mAdapter.setOnItemChildClickListener(new OrderCompleteItemClickListener(this));
        mAdapter.setOnLoadMoreListener(new OrderListLoadMoreListener(this), list);
        findCachedView(R.id.mSearch).setOnClickListener(new OrderDateClickListener(this));
        // An order completed on its details screen reloads the month while this screen is alive.
        RxBus.toObservable(SaleRefreshEvent.class).compose(this.<SaleRefreshEvent>bindToLifecycle())
                .subscribe(event -> getPresenter().loadOrders(false, false, date));
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. For example, MONTH 2 becomes month 3, so
        // date reads year + "-3".
        date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public void updateViews(boolean isRefresh) {
        // Here the two flags always differ. The reloads in showMessage and in the event
        // subscription pass false for both.
        getPresenter().loadOrders(!isRefresh, isRefresh, date);
    }

    /**
     * The first page of the month: the title counts the month's orders, e.g. "2026年11月  共12单".
     */
    @Override
    public void showFirstPage(@NotNull Order order) {
        // finishRefresh ends any pull-to-refresh before the rows are swapped.
        finishRefresh();
        ((TextView) findCachedView(R.id.mOrderTitle)).setText(StringsKt.replace(date, "-", "年", false) + "月  共" + order.getTotalRecords() + "单");
        // setNewData replaces the rows, so a month's first page never mixes with the rows of the
        // month shown before.
        mAdapter.setNewData(order.getOrderList());
    }

    @Override
    public void showOrderList(@NotNull List<OrderList> orderLists) {
        // Later pages are appended after the rows already shown.
        mAdapter.addData(orderLists);
    }

    @Override
    public void loadEnd() {
        // Tells the adapter that no more pages exist.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadComplete() {
        // A page arrived and more may follow, so reaching the end again asks for the next page.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadFail() {
        // Marks the load-more request as failed, as distinct from loadEnd, so the list is not
        // treated as finished.
        mAdapter.loadMoreFail();
    }

    /**
     * The order was completed: the server's message, then the month again with its new status.
     */
    @Override
    public void showMessage(@NotNull String msg) {
        AppLogger.showToast(this, msg);
        // Reloads with both flags false, the same call that the SaleRefreshEvent subscription
        // makes.
        getPresenter().loadOrders(false, false, date);
    }

    /**
     * A load without the loading view (a pull-to-refresh, another month, a reload) keeps it hidden.
     */
    public void dismissLoading() {
        // Public wrapper around the inherited hideLoading.
        hideLoading();
    }
}
