/*
 * Shows a member promotion code for the stored company id. initData builds the ExpandMember url
 * and renders it to a bitmap with SpreadCodeBitmapFunction on an io thread. The bitmap is
 * delivered on the main thread, and bindToLifecycle ends the stream instead of a kept disposable.
 * The view-us button gets a toggle listener that holds this activity.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode

import android.graphics.Bitmap
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.TextView
import qrcode.callbacks.SpreadCodeBitmapFunction
import qrcode.callbacks.SpreadCodeErrorConsumer
import qrcode.callbacks.SpreadCodeImageConsumer
import qrcode.callbacks.SpreadCodeToggleClickListener
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import app.util3.PreferenceHelper

/**
 *推广码
 */

class SpreadCodeActivity :BaseActivity(){
    var baseUrl ="https://vip.shop.example/request2/ExpandMember?ComID="
    var isClose=false
    /**
     * Not assigned in this file, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expandCode: Bitmap

    override fun initData() {
        val comId = PreferenceHelper.getValue(this, "com_id", 0)as Int
        // With comId 7 the url ends in ExpandMember?ComID=7, and an absent preference gives
        // ComID=0.
        val completeUrl=baseUrl+comId
        // The bitmap is built from the url off the main thread. Image and error consumers run on
        // the main thread, until the screen is destroyed.
        Observable.just(completeUrl)
                .map(SpreadCodeBitmapFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .subscribe(SpreadCodeImageConsumer(this),SpreadCodeErrorConsumer(this))
        // Registered right after subscribing, so the button is live before the asynchronous bitmap
        // arrives.
        findViewById<Button>(R.id.mViewUs)!!.setOnClickListener(SpreadCodeToggleClickListener(this))
    }

    override fun initView() {
        val toolbar:Toolbar= findViewById<Toolbar>(R.id.mToolbar)!!
        val tool_bar_title: TextView? = findViewById(R.id.tool_bar_title)
        initToolbar("推广码",toolbar,true,tool_bar_title)
    }


    override fun updateViews(isRefresh: Boolean) {
    }

    override fun getLayoutId(): Int = R.layout.spread_code_layout

}
