/*
 * Shows one global notice. initData reads the required "ID" extra, requests that notice's detail
 * and hands it to NoticeDetailConsumer, with errors going to PrintStackConsumer. It then posts a
 * read-status update with Type 0 for the same ID and the stored company id.
 */
package com.misara.cyzl.ACarWashSJ.module.msg

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import msg.ui.IgnoreBooleanConsumer
import msg.ui.IgnoreErrorConsumer
import msg.ui.NoticeDetailConsumer
import msg.ui.PrintStackConsumer

class NoticeDetailsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_details
    }


    /**
     * Left empty; the detail is loaded only once, in initData.
     */
    override fun updateViews(isRefresh: Boolean) {
    }


    /**
     * Reads the id field, so it must run after initData assigns it; called before that, it would
     * send the empty default.
     */
    private fun updateReadStatus() {
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val jsonBody = hashMapOf<String, Any>(
            Pair("ID", id),
            Pair("ComID", comId),
            Pair("Type", 0)
        )
        val requestBody = RequestBodyFactory.buildJsonBody(jsonBody)
        SjServiceFactory.createService(ApiService::class.java)
            .updateReadStatus(requestBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(IgnoreBooleanConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE)
    }


    override fun initView() {
        val mToolbar: View? = findViewById(R.id.mToolbar)
        initToolbar(
            "公告",
            mToolbar as Toolbar,
            true,
            findViewById<View>(R.id.tool_bar_title) as TextView?
        )
    }


    /**
     * Empty until initData; the non-null assertion there throws if the intent has no "ID" extra.
     */
    var id = ""

    override fun initData() {
        id = intent.getStringExtra("ID")!!
        val jsonBody = hashMapOf<String, Any>(
            Pair("ID", id)
        )
        val requestBody = RequestBodyFactory.buildJsonBody(jsonBody)
        SjServiceFactory.createService(ApiService::class.java)
            .getGlobalNoticeDetail(requestBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(
                NoticeDetailConsumer(this),
                PrintStackConsumer.INSTANCE
            )

        // Sent right after the detail request is subscribed, not after it succeeds, so a notice
        // can be marked read even if its detail fails to load.
        updateReadStatus()
    }
}
