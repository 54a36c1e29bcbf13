/*
 * Shows a paged list of promotion notifications for the stored company in a SpreadInfoAdapter on
 * mCommonList. initView builds the list, hooks a load-more listener and posts a read-status
 * update. Each updateViews call runs getData, which resets to page 1. Each load-more call runs
 * loadMore, which asks for the next page while page is below totalPage. The state shared between
 * requests (page, totalPage, mAdapter) is read and set by the msg.ui consumers through the
 * companion forwarders, and each of them is handed this activity.
 */
package com.misara.cyzl.ACarWashSJ.module.msg

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import app.adapter.SpreadInfoAdapter
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_common.*
import msg.ui.ApiErrorConsumer
import msg.ui.EmptyCheckRunnable
import msg.ui.IgnoreBooleanConsumer
import msg.ui.IgnoreErrorConsumer
import msg.ui.MsgLoadErrorConsumer
import msg.ui.MsgLoadMoreListener
import msg.ui.MsgRefreshConsumer
import msg.ui.SpreadMsgConsumer
import msg.ui.SpreadMsgLoadConsumer

class MsgActivity : BaseActivity() {

    /**
     * Starts at 0, so until something calls setTotalPage the check in loadMore fails and loadMore
     * only calls loadMoreEnd.
     */
    var totalPage = 0
    /**
     * One-based page number: getData sets it back to 1 and loadMore advances it before each
     * request.
     */
    var page = 1
    var pageSize = 10


    private fun loadMore() {
        // A boolean holder, starting false, that SpreadMsgLoadConsumer and EmptyCheckRunnable
        // share for this one request only.
        val loadState = Ref.BooleanRef()
        loadState.element = false
        // Example: with totalPage 3 and page 2, page becomes 3 and page 3 is requested; the next
        // call finds 3 < 3 false and ends loading.
        if (page < totalPage) {
            page += 1
            // The company id comes from preferences with a default of 0; the cast assumes getValue
            // returns an Int for an Int default.
            val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
            val jsonBody = hashMapOf<String, Any>(
                Pair("ComID", comId),
                Pair("Page", page),
                Pair("PageSize", pageSize)
            )
            val requestBody = RequestBodyFactory.buildJsonBody(jsonBody)
            SjServiceFactory.createService(ApiService::class.java)
                .getNotifications(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(
                    SpreadMsgLoadConsumer(this, loadState),
                    MsgLoadErrorConsumer(this),
                    EmptyCheckRunnable(this, loadState)
                )
        } else {
            // 数据全部加载完毕
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * Set only in initView; reaching it before then, through getAdapter or the else branch of
     * loadMore, throws.
     */
    private lateinit var mAdapter: SpreadInfoAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initData() {

    }

    private fun updateReadStatus() {
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        // Type 1 with no ID, unlike the per-notice update in NoticeDetailsActivity; both outcomes
        // go to shared INSTANCE consumers and nothing is stored here.
        val jsonBody = hashMapOf<String, Any>(Pair("ComID", comId), Pair("Type", 1))
        val requestBody = RequestBodyFactory.buildJsonBody(jsonBody)
        SjServiceFactory.createService(ApiService::class.java)
            .updateReadStatus(requestBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(IgnoreBooleanConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE)
    }


    override fun initView() {
        // The non-null cast throws if the layout has no view with this id.
        val mToolbar: View? = findViewById(R.id.mToolbar)
        initToolbar(
            "推广消息",
            mToolbar as Toolbar,
            true,
            findViewById<View>(R.id.tool_bar_title) as TextView?
        )


        mAdapter = SpreadInfoAdapter()

        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        // The listener only gets this activity; it reaches the private loadMore through the
        // companion.
        mAdapter.setOnLoadMoreListener(MsgLoadMoreListener(this), mCommonList)

        // Sent once per initView, not on each refresh.
        updateReadStatus()
    }

    /**
     * 获取消息信息
     * */
    private fun getData(isRefresh: Boolean) {
        // Because of this reset, a refresh always restarts at the first page, and later loadMore
        // calls continue from page 2.
        page = 1

        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val jsonBody = hashMapOf<String, Any>(
            Pair("ComID", comId),
            Pair("Page", page),
            Pair("PageSize", pageSize)
        )
        val requestBody = RequestBodyFactory.buildJsonBody(jsonBody)
        SjServiceFactory.createService(ApiService::class.java)
            .getNotifications(requestBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .doOnSubscribe(MsgRefreshConsumer(this, isRefresh))
            .subscribe(SpreadMsgConsumer(this), ApiErrorConsumer(this))
    }

    /**
     * The only caller of getData; the base class decides when it runs and with which flag.
     */
    override fun updateViews(isRefresh: Boolean) {
        getData(isRefresh)
    }

    /** What the msg.ui listeners and consumers reach of this screen. */
    companion object {
        @JvmStatic fun getAdapter(activity: MsgActivity) = activity.mAdapter
        @JvmStatic fun getPage(activity: MsgActivity) = activity.page
        @JvmStatic fun setPage(activity: MsgActivity, page: Int) { activity.page = page }
        @JvmStatic fun setTotalPage(activity: MsgActivity, totalPage: Int) { activity.totalPage = totalPage }
        /**
         * mAdapter and loadMore are private, so these forwarders are how outside classes reach
         * them; each one only acts on the activity passed in.
         */
        @JvmStatic fun loadMore(activity: MsgActivity) = activity.loadMore()
        @JvmStatic fun finishRefresh(activity: MsgActivity) = activity.finishRefresh()
        @JvmStatic fun hideLoading(activity: MsgActivity) = activity.hideLoading()
        @JvmStatic fun showNoData(activity: MsgActivity) = activity.showNoData()
    }
}
