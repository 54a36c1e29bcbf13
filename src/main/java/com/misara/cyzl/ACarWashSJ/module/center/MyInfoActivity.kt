/*
 * Shows the merchant's own account screen. On init it requests the business record for the stored
 * company id and hands the response to MyInfoCallback, while each button delegates to a listener
 * class that receives this activity. initView builds a bottom sheet holding a service RecyclerView
 * backed by an initially empty ServiceListAdapter. The companion accessors expose the context, the
 * star setter, that adapter and that sheet to outside classes. The adapter and sheet are lateinit,
 * so they can only be read after initView has run.
 */
package com.misara.cyzl.ACarWashSJ.module.center

import app.adapter.ServiceListAdapter
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import app.center.listeners.LogoutDialogClickListener
import app.center.listeners.MyInfoCallback
import app.center.listeners.OpenImageManagerListener
import app.center.listeners.OpenImageManagerSecondaryListener
import app.center.listeners.OpenPasswordActivityListener
import app.center.listeners.ServiceDialogClickListener
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import kotlinx.android.synthetic.main.activity_center_my_info.*
import app.util3.PreferenceHelper

/**
 *
 * 我的信息
 *
 */
class MyInfoActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE_CAMERA = 0x11
        const val REQUEST_CODE_ALBUM = 0x12

        /** What the app.center.listeners callbacks reach of this screen. */
        @JvmStatic fun getContext(activity: MyInfoActivity) = activity.mContext
        /**
         * Gives outside classes access to the private setStar, since the rating bar is otherwise
         * reachable only from inside this activity.
         */
        @JvmStatic fun setStar(activity: MyInfoActivity, num: Int) = activity.setStar(num)
        /**
         * Reading this before initView has assigned mAdapter throws, because the field is
         * lateinit.
         */
        @JvmStatic fun getAdapter(activity: MyInfoActivity) = activity.mAdapter
        @JvmStatic fun getDialogSheet(activity: MyInfoActivity) = activity.dialogSheet
    }

    override fun getLayoutId(): Int = R.layout.activity_center_my_info

    private lateinit var dialogSheet: BottomSheetDialog
    private lateinit var mServiceList: RecyclerView
    private lateinit var mAdapter: ServiceListAdapter

    /**
     * Shows num as whole stars, so 4 becomes 4.0. If assigning the rating throws, the bar is reset
     * to 0 stars.
     */
    private fun setStar(num: Int) {
        try {
            mRating.rating = num.toFloat()
        } catch (e: Exception) {
            mRating.rating = 0f
        }
    }

    /**
     * 获取商户信息
     */
    private fun getBusinessInfo() {
        // When no company id is stored, the default 0 is used and the request is sent with ComID
        // 0.
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        val paramsMap = hashMapOf<String, Any>("ComID" to comId)
        val paramsBody = RequestBodyFactory.buildJsonBody(paramsMap)
        val service = SjServiceFactory.createService(ApiService::class.java)
        // The response is mapped by ResultMapper, scheduled by SchedulerTransformer and then
        // handed to MyInfoCallback, which gets this activity to update the screen.
        service.getComInfo(paramsBody)
            .map(ResultMapper()).compose(SchedulerTransformer())
            .subscribe(MyInfoCallback(this))
    }

    override fun initData() {
        getBusinessInfo()
    }

    override fun initView() {
        initToolbar(title = "我的信息", homeAsUpEnabled = true, titleTV = tool_bar_title, toolbar = mToolbar)
        // The sheet is created once per activity and only filled here; ServiceDialogClickListener
        // reaches it through getDialogSheet.
        dialogSheet = BottomSheetDialog(this)
        val rootView = View.inflate(this, R.layout.business_price_bottom, null)
        dialogSheet.setContentView(rootView)

        mServiceList = rootView.findViewById(R.id.service_list)!!
        // The list starts empty and is filled only by code that obtains the adapter through
        // getAdapter.
        mAdapter = ServiceListAdapter(arrayListOf())
        mServiceList.layoutManager = LinearLayoutManager(this)
        mServiceList.adapter = mAdapter

        mViewService.setOnClickListener(ServiceDialogClickListener(this))
        mLoginOut.setOnClickListener(LogoutDialogClickListener(this))
        mModifyPwd.setOnClickListener(OpenPasswordActivityListener(this))
        mPriceList.setOnClickListener(OpenImageManagerListener(this))
        mBusinessImgs.setOnClickListener(OpenImageManagerSecondaryListener(this))
    }

    override fun updateViews(isRefresh: Boolean) {

    }
}
