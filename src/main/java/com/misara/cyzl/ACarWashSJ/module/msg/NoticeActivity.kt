/*
 * Lists global notices in a NoticeAdapter and routes item clicks to NoticeItemClickListener. The
 * list is fetched whole in one request with no paging. That fetch runs on every onResume, always
 * as a refresh, and again whenever the base class calls updateViews with its own flag. Results,
 * errors and the start of each request are handled by msg.ui classes. Those classes reach the
 * adapter and the base-class loading and empty-state methods through the companion forwarders.
 */
package com.misara.cyzl.ACarWashSJ.module.msg

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import app.adapter.NoticeAdapter
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import kotlinx.android.synthetic.main.activity_notice.*
import msg.ui.NoticeErrorConsumer
import msg.ui.NoticeItemClickListener
import msg.ui.NoticeListConsumer
import msg.ui.NoticeRefreshConsumer

class NoticeActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notice
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()

        // The flag is always true here, so coming back from a notice's details reloads the whole
        // list as a refresh.
        getNoticeList(true)
    }


    override fun updateViews(isRefresh: Boolean) {
        getNoticeList(isRefresh)
    }


    override fun initView() {

        val mToolbar: View? = findViewById(R.id.mToolbar)

        initToolbar(
            "公告",
            mToolbar as Toolbar,
            true,
            findViewById<View>(R.id.tool_bar_title) as TextView?
        )

        // The adapter must exist before any fetch result arrives, because the consumers reach it
        // through getAdapter.
        mAdapter = NoticeAdapter()

        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter

        mAdapter.setOnItemClickListener(NoticeItemClickListener(this))


    }


    /**
     * Public lateinit: any read before initView assigns it throws.
     */
    lateinit var mAdapter: NoticeAdapter


    /**
     * 获取公告列表
     * */
    private fun getNoticeList(isRefresh: Boolean) {

        // A single unpaged request: only ComID is sent, as a string. isRefresh reaches only
        // NoticeRefreshConsumer.
        val jsonRequest = HashMap<String, Any>()
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        jsonRequest["ComID"] = comId.toString()
        val requestBody = RequestBodyFactory.buildJsonBody(jsonRequest)
        SjServiceFactory.createService(ApiService::class.java)
            .getGlobalNotices(requestBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .doOnSubscribe(NoticeRefreshConsumer(this, isRefresh))
            .subscribe(
                NoticeListConsumer(this),
                NoticeErrorConsumer(this)
            )
    }

    /** What the msg.ui listeners and consumers reach of this screen. */
    companion object {
        /**
         * Each forwarder acts only on the activity passed in, and the consumers receive that
         * activity when they are built in getNoticeList.
         */
        @JvmStatic fun getAdapter(activity: NoticeActivity) = activity.mAdapter
        @JvmStatic fun finishRefresh(activity: NoticeActivity) = activity.finishRefresh()
        @JvmStatic fun hideLoading(activity: NoticeActivity) = activity.hideLoading()
        @JvmStatic fun showNoData(activity: NoticeActivity) = activity.showNoData()
    }
}
