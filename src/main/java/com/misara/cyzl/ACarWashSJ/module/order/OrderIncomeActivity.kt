/*
 * Shows one month's order income: first the month's amounts, then a paged list of orders for that
 * month that grows as the user scrolls. The data flows from updateViews to getData, then through
 * the app.order consumers, which use the companion object to call getOrderList and loadMore and to
 * update page, totalPage and the adapter. Both requests read currentDate and loadMore touches
 * mAdapter, so initView must set both before updateViews runs. Pages are 1-based and ten orders
 * long. The same ComID, Time and Status fields are sent for every page.
 */
package com.misara.cyzl.ACarWashSJ.module.order

import com.misara.cyzl.ACarWashSJ.adapter.OrderListAdapter
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_order_income_detail.*
import app.order.OrderIncomeErrorConsumer
import app.order.OrderIncomeShowConsumer
import app.order.OrderIncomeStateConsumer
import app.order.OrderIncomeItemClickListener
import app.order.OrderIncomeNextPageDoneAction
import app.order.OrderIncomeNextPageConsumer
import app.order.OrderListErrorConsumer
import app.order.OrderListLoadConsumer
import app.order.OrderIncomeNextPageErrorConsumer
import app.order.OrderIncomeLoadMoreListener
import app.util3.AppLogger
import app.util3.PreferenceHelper

//订单收入明细
class OrderIncomeActivity : BaseActivity() {
    /**
     * Holds the last page requested, 1-based. getOrderList sets it to 1 and loadMore increments it
     * before sending. With totalPage 3, scrolling requests pages 2 and 3, and the next scroll ends
     * loading.
     */
    var page = 0
    /**
     * Stays 0 until a consumer calls setTotalPage, so loadMore ends loading rather than fetching
     * while this is unset.
     */
    var totalPage: Int = 0
    lateinit var mAdapter: OrderListAdapter
    /**
     * Holds the month string from the "date" extra. It is sent as YearMonth for the amounts and as
     * Time for each page of orders.
     */
    var currentDate = ""

    private fun loadMore() {
        // flag shared by the list consumer and the completion action
        val loadEnded = Ref.BooleanRef()
        loadEnded.element = false
        // Once page reaches totalPage, no request is sent and the adapter is told there is nothing
        // more to load.
        if (page < totalPage) {
            page++
            val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
            val map = HashMap<String, Any>()
            map["ComID"] = comId
            map["Time"] = currentDate
            map["PageIndex"] = page
            // PageSize and Status match getOrderList, so later pages continue the same query.
            map["PageSize"] = 10
            map["Status"] = 2
            val body = RequestBodyFactory.buildJsonBody(map)
            AppLogger.logDebug(this, currentDate)
            SjServiceFactory.createService(ApiService::class.java).getOrderList(body)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(OrderIncomeNextPageConsumer(this, loadEnded),
                OrderIncomeNextPageErrorConsumer(this),
                OrderIncomeNextPageDoneAction(this, loadEnded))
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun initView() {
        initToolbar("订单收入明细", mToolbar, true,tool_bar_title)
        // Throws if the starting intent has no "date" extra.
        currentDate = intent.getStringExtra("date")!!
        mCurrentDate.text = "以上为$currentDate" + "月(预估)"
        mAdapter = OrderListAdapter()
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdapter.setOnItemClickListener(OrderIncomeItemClickListener(this))
        // The adapter calls this listener when the list scrolls near its end. The listener reaches
        // loadMore through loadMoreOrders.
        mAdapter.setOnLoadMoreListener(OrderIncomeLoadMoreListener(this), mCommonList)
    }

    @SuppressLint("SetTextI18n")
    private fun getData(isRefresh:Boolean) {
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val map = hashMapOf<String, Any>("ComID" to comId, "YearMonth" to currentDate)
        val jsonBody = RequestBodyFactory.buildJsonBody(map)
        SjServiceFactory.createService(ApiService::class.java).getOrderAmount(jsonBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(OrderIncomeShowConsumer(this,isRefresh),
            OrderIncomeErrorConsumer(this))
    }

    private fun getOrderList(isRefresh: Boolean) {
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        // Resets paging, so the next loadMore asks for page 2.
        page = 1
        val map = HashMap<String, Any>()
        map["ComID"] = comId
        map["Time"] = currentDate
        map["PageIndex"] = page
        map["PageSize"] = 10
        map["Status"] = 2
        val body = RequestBodyFactory.buildJsonBody(map)
        SjServiceFactory.createService(ApiService::class.java).getOrderList(body)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .doOnSubscribe(OrderIncomeStateConsumer(this,isRefresh))
            .subscribe(OrderListLoadConsumer(this),
            OrderListErrorConsumer(this))
    }

    /**
     * Nothing is loaded here. Loading starts from updateViews.
     */
    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_order_income_detail


    override fun updateViews(isRefresh: Boolean) {
        // The amounts load first; their consumer then loads the list.
        getData(isRefresh)
    }

    /** What the app/order listeners and consumers reach on this screen. */
    companion object {
        @JvmStatic fun getAdapter(a: OrderIncomeActivity) = a.mAdapter
        @JvmStatic fun getPage(a: OrderIncomeActivity) = a.page
        @JvmStatic fun setPage(a: OrderIncomeActivity, page: Int) { a.page = page }
        @JvmStatic fun setTotalPage(a: OrderIncomeActivity, totalPage: Int) { a.totalPage = totalPage }
        @JvmStatic fun loadOrderList(a: OrderIncomeActivity, isRefresh: Boolean) = a.getOrderList(isRefresh)
        @JvmStatic fun loadMoreOrders(a: OrderIncomeActivity) = a.loadMore()
        @JvmStatic fun stopRefreshing(a: OrderIncomeActivity) = a.finishRefresh()
        @JvmStatic fun hideLoadingView(a: OrderIncomeActivity) = a.hideLoading()
        @JvmStatic fun showEmpty(a: OrderIncomeActivity) = a.showNoData()
    }

}
