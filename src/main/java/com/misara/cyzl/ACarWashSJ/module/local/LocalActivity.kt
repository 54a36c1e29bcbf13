/*
 * Lists the store's channel-customer activities, fetched from the server for the company id kept
 * in preferences. initView sets up the RecyclerView and adapter, then updateViews posts a JSON
 * body holding ComID. The response is mapped through ResultMapper and moved across threads with
 * SchedulerTransformer. Loading, success and error go to the app.channel consumers, which call
 * back into this activity through the companion helpers. The subscription is registered with
 * AppSingleton.
 */
package com.misara.cyzl.ACarWashSJ.module.local

import android.support.v7.widget.LinearLayoutManager
import app.channel.ChannelErrorConsumer
import app.channel.ChannelItemClickListener
import app.channel.ChannelLoadingConsumer
import app.channel.ChannelSuccessConsumer
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import app.adapter.ActivityAdapter
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import kotlinx.android.synthetic.main.activity_local.*
import com.misara.cyzl.ACarWashSJ.application.AppSingleton

class LocalActivity : BaseActivity() {
    /**
     * Must be created in initView before the success consumer fills it, or the lateinit access
     * fails.
     */
    lateinit var mAdapter: ActivityAdapter
    override fun getLayoutId() = R.layout.activity_local

    override fun updateViews(isRefresh: Boolean) {
        // A missing company id falls back to 0, and that 0 is still sent as ComID.
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val map = hashMapOf<String, Any>()
        map["ComID"] = comId
        val body = RequestBodyFactory.buildJsonBody(map)
        // doOnSubscribe runs ChannelLoadingConsumer with isRefresh when the subscription starts,
        // before any result arrives.
        AppSingleton.add(SjServiceFactory.createService(ApiService::class.java)
                .getActivityList(body)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(ChannelLoadingConsumer(this, isRefresh))
                .subscribe(ChannelSuccessConsumer(this), ChannelErrorConsumer(this))
        )
    }

    override fun initView() {
        val toolbar = mToolbar
        initToolbar("渠道客户", toolbar, true, tool_bar_title)
        mAdapter = ActivityAdapter()
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdapter.setOnItemClickListener(ChannelItemClickListener(this))
    }

    override fun initData() {

    }

    /** What the app.channel consumers reach of this screen. */
    companion object {
        /**
         * Each helper forwards to the base-class method on the instance it is passed.
         * showLoadingDialog always uses the same fixed message.
         */
        @JvmStatic fun finishRefresh(activity: LocalActivity) = activity.finishRefresh()
        @JvmStatic fun showLoadingDialog(activity: LocalActivity) = activity.showLoadingDialog("加载中...")
        @JvmStatic fun dismissDialog(activity: LocalActivity) = activity.dismissDialog()
    }
}
