package com.misara.cyzl.ACarWashSJ.module.more

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import com.misara.cyzl.ACarWashSJ.adapter.SpreadAdapter
import app.http.ApiService
import http.HttpFilter
import http.HttpUtils
import app.http.SchedulerTransformer
import http.buildJsonBody
import spread.LoadMoreCompleteConsumer
import spread.LoadMoreConsumer
import spread.LoadMoreErrorConsumer
import spread.LoadMoreListener
import spread.RefreshErrorConsumer
import spread.RefreshOnNext
import spread.RefreshSuccessConsumer
import app.util3.AppLogger
import util3.getValue
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_spread_list.*

class SpreadUserActivity:BaseActivity() {

    var currentDate:String = ""
    private var page: Int = 1
    private var totalPage: Int = 0
    // Assigned in initView; reading it before then throws.
    private lateinit var mAdapter: SpreadAdapter
    private var pageSize = 10

    override fun getLayoutId(): Int = R.layout.activity_spread_list

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initToolbar("推广收入明细", mToolbar, true, tool_bar_title)
        // The date extra must be present. A null from getStringExtra cannot be held in this
        // non-null String and throws.
        currentDate = intent.getStringExtra("date")
        AppLogger.logDebug(this,"当前时间 $currentDate")
        mCurrentDate.text = "$currentDate    扣费成功"
        mAdapter = SpreadAdapter()
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdapter.a(LoadMoreListener(this), mCommonList)
    }

    private fun loadMore() {
        // shared with the load-more callbacks below
        val isLoadEnded = Ref.BooleanRef()
        isLoadEnded.element = false
        // Pages start at 1. With page 3 of 5, the request asks for page 4. Once page reaches
        // totalPage, no request is sent and the adapter is notified instead.
        if (page < totalPage) {
            // Raised before the request is sent, so the request carries the new page number.
            page++
            val comId = getValue(mContext, "com_id", 0) as Int
            val params = HashMap<String, Any?>()
            params["ComID"] = comId
            params["Time"] = currentDate
            params["PageIndex"] = page
            params["PageSize"] = pageSize
            val requestBody = params.buildJsonBody()
            HttpUtils.createService(ApiService::class.java)
                    .getSpreadUserList(requestBody)
                    .map(HttpFilter())
                    .a(SchedulerTransformer())
                    .b(
                            LoadMoreConsumer(this, isLoadEnded),
                            LoadMoreErrorConsumer(this),
                            LoadMoreCompleteConsumer(this, isLoadEnded)
                    )
        } else {
            mAdapter.A()
        }
    }

    override fun updateViews(isRefresh: Boolean) {
        getData(isRefresh, currentDate)
    }

    private fun getData(isRefresh: Boolean, date: String) {
        // A refresh always restarts from the first page, so later load-more calls continue from
        // page 2.
        page = 1
        val comId = getValue(mContext, "com_id", 0) as Int
        val params = HashMap<String, Any?>()
        params["ComID"] = comId
        params["PageIndex"] = page
        params["PageSize"] = pageSize
        params["Time"] = date
        val requestBody = params.buildJsonBody()
        HttpUtils.createService(ApiService::class.java)
                .getSpreadUserList(requestBody)
                .map(HttpFilter())
                .a(SchedulerTransformer())
                .g(RefreshOnNext(this, isRefresh))
                .b(
                        RefreshSuccessConsumer(this),
                        RefreshErrorConsumer(this)
                )

    }
}
