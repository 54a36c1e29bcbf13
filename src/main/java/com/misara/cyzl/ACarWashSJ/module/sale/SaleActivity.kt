/*
 * Lists the company's promotions and flips a promotion's status. initView turns off swipe refresh
 * and sets up the SaleListAdapter, the add button and item child clicks. It also subscribes to
 * SaleRefreshEvent on the RxBus for the screen's lifecycle. initData loads the list once, and
 * loadSales lets handlers reload it. toggleServiceOnline reads serviceId, so setServiceID must run
 * before handleSaleStatus.
 */
package com.misara.cyzl.ACarWashSJ.module.sale

import android.support.v7.widget.LinearLayoutManager

import app.adapter.SaleListAdapter
import app.sale.handlers.LoadingConsumer
import app.sale.handlers.MessageConsumer
import app.sale.handlers.OpenAddSaleListener
import app.sale.handlers.RefreshSaleConsumer
import app.sale.handlers.SaleErrorConsumer
import app.sale.handlers.SaleItemChildClickListener
import app.sale.handlers.SaleListConsumer
import app.sale.handlers.SaleListErrorConsumer
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.model.SaleRefreshEvent
import app.util3.PreferenceHelper
import app.util3.RxBus
import app.util3.SwipeRefreshHelper

import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity

import kotlinx.android.synthetic.main.activity_list.*

import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class SaleActivity : BaseActivity() {
    override fun initView() {
        // Pull-to-refresh is disabled, so reloads come only from initData or loadSales.
        SwipeRefreshHelper.setRefreshEnabled(swipe_refresh, false)

        initToolbar("活动促销", mToolbar, true, tool_bar_title)
        mAdapter = SaleListAdapter()
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdd.setOnClickListener(OpenAddSaleListener(this))
        // The subscription ends with the activity's lifecycle, and each SaleRefreshEvent goes to
        // RefreshSaleConsumer.
        RxBus.toObservable(SaleRefreshEvent::class.java).bindToLifecycle(this)
                .subscribe(RefreshSaleConsumer(this))
        mAdapter.setOnItemChildClickListener(SaleItemChildClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_list

    /**
     * No loading consumer is attached here, so the list loads without a loading dialog. Results go
     * to SaleListConsumer and errors go to SaleListErrorConsumer.
     */
    private fun getData() {
        val comID: Int = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val params = hashMapOf<String, Any>("ComID" to comID)
        val body = RequestBodyFactory.buildJsonBody(params)
        val service = SjServiceFactory.createService(ApiService::class.java)
        service.getActivityComServiceList(body).map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(SaleListConsumer(this), SaleListErrorConsumer(this))
    }

    /**
     * This is left empty, so the list is never loaded through updateViews.
     */
    override fun updateViews(isRefresh: Boolean) {
    }

    override fun initData() {
        getData()
    }

    lateinit var mAdapter: SaleListAdapter

    /**
     * Handlers must assign this through setServiceID before a toggle. Otherwise reading it in
     * toggleServiceOnline throws UninitializedPropertyAccessException.
     */
    lateinit var serviceId: String


    private fun toggleServiceOnline(status: Int) {
        //与当前status相反
        val result: Int
        // The status is inverted: 0 becomes 1 and 1 becomes 0. Any other value becomes -1, and
        // that -1 is still sent to the server.
        result = when (status) {
            0 -> 1
            1 -> 0
            else -> -1
        }
        val comID: Int = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val params = hashMapOf<String, Any>(
                "ComID" to comID,
                "ServiceID" to serviceId,
                "Status" to result)
        val body = RequestBodyFactory.buildJsonBody(params)
        // LoadingConsumer runs on subscription, before the request. MessageConsumer takes a
        // successful reply and SaleErrorConsumer takes failures.
        SjServiceFactory.createService(ApiService::class.java).updateActivityComService(body).map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(LoadingConsumer(this))
                .subscribe(MessageConsumer(this), SaleErrorConsumer(this))
    }

    /** What the app.sale.handlers listeners and consumers reach of this screen. */
    companion object {
        @JvmStatic fun getAdapter(a: SaleActivity) = a.mAdapter
        @JvmStatic fun setServiceID(a: SaleActivity, id: String) { a.serviceId = id }
        @JvmStatic fun handleSaleStatus(a: SaleActivity, status: Int) = a.toggleServiceOnline(status)
        @JvmStatic fun loadSales(a: SaleActivity) = a.getData()
        @JvmStatic fun stopRefreshing(a: SaleActivity) = a.finishRefresh()
        @JvmStatic fun showEmpty(a: SaleActivity) = a.showNoData()
        @JvmStatic fun showSubmitting(a: SaleActivity, msg: String) = a.showLoadingDialog(msg)
        @JvmStatic fun hideSubmitting(a: SaleActivity) = a.dismissDialog()
    }

}
