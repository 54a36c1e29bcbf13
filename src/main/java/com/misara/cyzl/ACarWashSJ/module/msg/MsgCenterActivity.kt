/*
 * Shows the message center with two entries, mMsg and mSpread, whose click listeners each receive
 * this activity. getReadStatus posts the stored company id and hands the result to
 * ReadStatusConsumer, or to MsgCenterErrorConsumer on error. getReadStatus runs from both initView
 * and onResume, so one start of the screen can send it more than once.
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
import kotlinx.android.synthetic.main.activity_msg_center.*
import msg.ui.MsgCenterErrorConsumer
import msg.ui.MsgClickListener
import msg.ui.NoticeClickListener
import msg.ui.ReadStatusConsumer

class MsgCenterActivity : BaseActivity() {
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_msg_center
    }

    private fun getReadStatus() {
        val jsonRequest = HashMap<String, Any>()
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        // ComID goes out as a string here, while MsgActivity sends it as an Int.
        jsonRequest["ComID"] = comId.toString()
        val requestBody = RequestBodyFactory.buildJsonBody(jsonRequest)
        SjServiceFactory.createService(ApiService::class.java)
            .getReadStatus(requestBody)
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(
                ReadStatusConsumer(this),
                MsgCenterErrorConsumer(this)
            )
    }

    /**
     * Left empty; this screen refreshes only through getReadStatus.
     */
    override fun updateViews(isRefresh: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the read state is fetched again after the user
        // comes back from another screen.
        getReadStatus()
    }

    override fun initView() {
        val mToolbar: View? = findViewById(R.id.mToolbar)
        initToolbar(
            "消息中心",
            mToolbar as Toolbar,
            true,
            findViewById<View>(R.id.tool_bar_title) as TextView?
        )

        getReadStatus()


        mMsg.setOnClickListener(NoticeClickListener(this))

        mSpread.setOnClickListener(MsgClickListener(this))


    }

}
