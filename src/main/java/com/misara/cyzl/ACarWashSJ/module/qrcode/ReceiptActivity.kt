/*
 * Shows a scan-to-pay receipt code for the stored company id. initData appends com_id to baseUrl
 * and turns the url into a bitmap with ReceiptBitmapFunction on an io thread. The result or error
 * then goes to consumers on the main thread. The subscription is parked in AppSingleton and
 * released in onDestroy.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode

import com.misara.cyzl.ACarWashSJ.application.AppSingleton
import android.support.v7.widget.Toolbar
import android.widget.TextView
import qrcode.callbacks.ReceiptBitmapFunction
import qrcode.callbacks.ReceiptErrorConsumer
import qrcode.callbacks.ReceiptImageConsumer
import com.misara.cyzl.ACarWashSJ.R
import base.BasePresenter
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util3.PreferenceHelper

/**
 *扫码支付单据
 */

class ReceiptActivity : NewBaseActivity<BasePresenter>(){
   var baseUrl="https://vip.shop.example/request2/Payment?ComID="
   override fun initInject() {

   }

   override fun initData() {
      val comId = PreferenceHelper.getValue(this, "com_id", 0)as Int
      // With comId 7 the url ends in Payment?ComID=7, and an absent preference gives ComID=0.
      val completeUrl=baseUrl+comId
      val disposable = Observable.just(completeUrl)
              .map(ReceiptBitmapFunction(this))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(ReceiptImageConsumer(this),ReceiptErrorConsumer(this))
      // Kept in AppSingleton so that onDestroy can dispose it through clear.
      AppSingleton.add(disposable)
   }

   override fun initView() {
      val toolbar:Toolbar= findViewById<Toolbar>(R.id.mToolbar)!!
      val tool_bar_title: TextView? = findViewById(R.id.tool_bar_title)
      initToolbar("扫码下单",toolbar,true,tool_bar_title)
   }

   override fun updateViews(isRefresh: Boolean) {
   }

   override fun onDestroy() {
      super.onDestroy()
      // Runs after super.onDestroy, so until this call the bitmap pipeline can still deliver to
      // this screen.
      AppSingleton.clear()
   }

   override fun getLayoutId(): Int = R.layout.receipt_layout
}
