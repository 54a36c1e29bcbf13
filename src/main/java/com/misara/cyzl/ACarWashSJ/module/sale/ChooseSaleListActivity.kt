/*
 * Shows the company's services so that one can be picked for a promotion. initView puts a
 * ServiceCarModelAdapter in the list and hands item clicks to ServiceItemClickListener.
 * updateViews(isRefresh) loads the list through getData, and its results and errors go to handler
 * objects. The companion functions expose the adapter and the empty, refresh and loading views to
 * those handlers.
 */
package com.misara.cyzl.ACarWashSJ.module.sale

import android.support.v7.widget.LinearLayoutManager

import app.adapter.ServiceCarModelAdapter
import app.sale.handlers.ChooseSaleListLoadConsumer
import app.sale.handlers.ServiceItemClickListener
import app.sale.handlers.ServiceListConsumer
import app.sale.handlers.ServiceListErrorConsumer
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper

import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity

import kotlinx.android.synthetic.main.activity_service_car_common.*

class ChooseSaleListActivity : BaseActivity() {
    override fun initView() {
        initToolbar("选择促销服务项目", mToolbar, true, tool_bar_title)
        mAdapter = ServiceCarModelAdapter()
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdapter.setOnItemClickListener(ServiceItemClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_car_common
    }

    // This request has no lifecycle binding and runs each time updateViews is called.
    private fun getData(isRefresh: Boolean) {
        val comID: Int = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val params = HashMap<String, Any>()
        // ComID is sent as a string here, so 12 becomes "12", while the other sale screens send it
        // as an Int. AuditStatus is always sent as 1.
        params["ComID"] = "$comID"
        params["AuditStatus"] = 1
        val body = RequestBodyFactory.buildJsonBody(params)
        val service = SjServiceFactory.createService(ApiService::class.java)
        // isRefresh reaches ChooseSaleListLoadConsumer when the request is subscribed, before any
        // result arrives.
        service.getComServiceList(body).map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(ChooseSaleListLoadConsumer(this, isRefresh))
                .subscribe(ServiceListConsumer(this), ServiceListErrorConsumer(this))
    }

    override fun updateViews(isRefresh: Boolean) {
        getData(isRefresh)
    }

    // Nothing is loaded here; the list loads only when updateViews runs.
    override fun initData() {
    }

    // Assigned in initView, so calling getAdapter before initView throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: ServiceCarModelAdapter

    /** What the app.sale.handlers listeners and consumers reach of this screen. */
    companion object {
        @JvmStatic fun getAdapter(a: ChooseSaleListActivity) = a.mAdapter
        @JvmStatic fun showEmpty(a: ChooseSaleListActivity) = a.showNoData()
        @JvmStatic fun stopRefreshing(a: ChooseSaleListActivity) = a.finishRefresh()
        @JvmStatic fun hideLoadingView(a: ChooseSaleListActivity) = a.hideLoading()
    }
}
