/*
 * Shows a fixed list of four photo slots that cannot be refreshed, and marks each one as uploaded
 * when its saved image path in preferences is non-empty. initData reads the four stored values,
 * builds ImageManager rows and hands them to UploadItemAdapter. Taps go to ImageItemClickListener,
 * which gets this activity. Nothing is fetched from the network here, so updateViews and
 * initInject stay empty.
 */
package com.misara.cyzl.ACarWashSJ.module.imgs

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import app.listener.ImageItemClickListener
import app.util3.PreferenceHelper
import app.util3.SwipeRefreshHelper
import com.misara.cyzl.ACarWashSJ.R
import app.adapter.UploadItemAdapter
import base.BasePresenter
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity
import com.misara.cyzl.ACarWashSJ.model.ImageManager
import kotlinx.android.synthetic.main.activity_image_manager.*

class ImageManagerActivity : NewBaseActivity<BasePresenter>() {
    // Assigned only in initData, so reading it before initData has run throws an
    // uninitialized-property exception.
    lateinit var mAdapter: UploadItemAdapter
    override fun getLayoutId() = R.layout.activity_image_manager

    override fun initInject() {

    }

    override fun updateViews(isRefresh: Boolean) {

    }

    override fun initView() {
        val toolbar = mToolbar
        initToolbar("照片", toolbar, true, tool_bar_title)
    }

    override fun initData() {
        hideLoading()
        // Pull-to-refresh is switched off because the rows come only from stored preferences and
        // updateViews reloads nothing.
        SwipeRefreshHelper.setRefreshEnabled(swipe_refresh, false)
        // A key that was never stored returns the empty-string default, and that makes isUpload
        // false for its row.
        val headImg = PreferenceHelper.getValue(this, "com_head_img", "") as String
        val priceImg = PreferenceHelper.getValue(this, "price_img", "") as String
        val stationImg = PreferenceHelper.getValue(this, "station_img", "") as String
        val checkOutImg = PreferenceHelper.getValue(this, "check_out_img", "") as String
        mAdapter = UploadItemAdapter()
        val items = mutableListOf<ImageManager>()
        // The first two rows have isSubmit and uploadTag set to true and the last two have them
        // false. For example, a stored head image path and an empty price path give the rows
        // uploaded and not uploaded.
        items.add(ImageManager(title = "门头", isSubmit = true, isUpload = !TextUtils.isEmpty(headImg), uploadTag = true))
        items.add(ImageManager(title = "价目表", isSubmit = true, isUpload = !TextUtils.isEmpty(priceImg), uploadTag = true))
        items.add(ImageManager(title = "工位", isSubmit = false, isUpload = !TextUtils.isEmpty(stationImg), uploadTag = false))
        items.add(ImageManager(title = "收银台", isSubmit = false, isUpload = !TextUtils.isEmpty(checkOutImg), uploadTag = false))
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        mAdapter.setNewData(items)
        mAdapter.setOnItemClickListener(ImageItemClickListener(this))
    }

}
