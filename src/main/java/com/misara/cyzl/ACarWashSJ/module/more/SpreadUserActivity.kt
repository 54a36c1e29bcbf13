/*
 * Lists one date's spread income records in pages. updateViews runs getData, which resets the page
 * counter and requests the first page; RefreshStartConsumer runs on subscribe, and the result or
 * error goes to the refresh consumers. Further pages come from loadMore, which asks for the next
 * page only while page is below totalPage and otherwise tells the adapter that loading has ended.
 * The companion shares the adapter, page counter, totalPage and loadMore with the spread listener
 * and consumer classes, which is how they can move the paging state.
 */
package com.misara.cyzl.ACarWashSJ.module.more

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import app.adapter.SpreadAdapter
import app.http.ApiService
import app.http.ResultMapper
import app.http.SjServiceFactory
import app.http.SchedulerTransformer
import app.http.RequestBodyFactory
import spread.LoadMoreCompleteAction
import spread.LoadMoreConsumer
import spread.LoadMoreErrorConsumer
import spread.LoadMoreListener
import spread.RefreshErrorConsumer
import spread.RefreshStartConsumer
import spread.RefreshSuccessConsumer
import app.util3.AppLogger
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_spread_list.*

class SpreadUserActivity:BaseActivity() {

    // Set from the intent in initView and sent as the Time field of every request.
    var currentDate:String = ""
    private var page: Int = 1
    // Stays 0 until setTotalPage is called, so a loadMore before that finds 1 < 0 false and only
    // ends loading.
    private var totalPage: Int = 0
    private lateinit var mAdapter: SpreadAdapter
    private var pageSize = 10

    override fun getLayoutId(): Int = R.layout.activity_spread_list

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initToolbar("推广收入明细", mToolbar, true, tool_bar_title)
        // The launching intent must carry a "date" extra; without one, the !! throws and the
        // screen cannot start.
        currentDate = intent.getStringExtra("date")!!
        AppLogger.logDebug(this,"当前时间 $currentDate")
        // Shows the date, four spaces and a fixed status label.
        mCurrentDate.text = "$currentDate    扣费成功"
        mAdapter = SpreadAdapter()
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(LoadMoreListener(this), mCommonList)
    }

    private fun loadMore() {
        // shared with the load-more callbacks below
        val isLoadEnded = Ref.BooleanRef()
        isLoadEnded.element = false
        if (page < totalPage) {
            // The counter moves forward before the request. With page 2 and totalPage 3, this call
            // asks for page 3, and the next call finds 3 < 3 false and ends loading.
            page++
            val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
            val params = HashMap<String, Any>()
            params["ComID"] = comId
            params["Time"] = currentDate
            params["PageIndex"] = page
            params["PageSize"] = pageSize
            val requestBody = RequestBodyFactory.buildJsonBody(params)
            SjServiceFactory.createService(ApiService::class.java)
                    .getGeneralizeDetail(requestBody)
                    .map(ResultMapper())
                    .compose(SchedulerTransformer())
                    .subscribe(
                            LoadMoreConsumer(this, isLoadEnded),
                            LoadMoreErrorConsumer(this),
                            LoadMoreCompleteAction(this, isLoadEnded)
                    )
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun updateViews(isRefresh: Boolean) {
        getData(isRefresh, currentDate)
    }

    private fun getData(isRefresh: Boolean, date: String) {
        // Resetting to 1 makes the next loadMore ask for page 2, whatever page was reached before
        // this refresh.
        page = 1
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        val params = HashMap<String, Any>()
        params["ComID"] = comId
        params["PageIndex"] = page
        params["PageSize"] = pageSize
        params["Time"] = date
        val requestBody = RequestBodyFactory.buildJsonBody(params)
        // RefreshStartConsumer gets isRefresh when the request is subscribed. Unlike the loadMore
        // request, this one passes no shared flag, and its result and error go to the refresh
        // consumers.
        SjServiceFactory.createService(ApiService::class.java)
                .getGeneralizeDetail(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(RefreshStartConsumer(this, isRefresh))
                .subscribe(
                        RefreshSuccessConsumer(this),
                        RefreshErrorConsumer(this)
                )

    }

    /** What the spread listeners and consumers reach of this screen. */
    companion object {
        @JvmStatic fun getAdapter(activity: SpreadUserActivity) = activity.mAdapter
        @JvmStatic fun getPage(activity: SpreadUserActivity) = activity.page
        @JvmStatic fun setPage(activity: SpreadUserActivity, page: Int) { activity.page = page }
        @JvmStatic fun setTotalPage(activity: SpreadUserActivity, totalPage: Int) { activity.totalPage = totalPage }
        @JvmStatic fun loadMore(activity: SpreadUserActivity) = activity.loadMore()
        @JvmStatic fun finishRefresh(activity: SpreadUserActivity) = activity.finishRefresh()
        @JvmStatic fun hideLoading(activity: SpreadUserActivity) = activity.hideLoading()
    }
}
