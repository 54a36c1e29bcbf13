/*
 * Activity-code screen. initData calls reloadCode, which shows the loading layer and requests an
 * auth value with the stored com_id; AuthUrlConsumer and QrCodeLoadErrorConsumer receive the
 * answer. On completion, showCode hides the loading layer and turns authUrl into a bitmap on the
 * io scheduler, then hands it to QrCodeImageConsumer on the main thread. Taps on the image and on
 * the retry text go to listeners that hold this activity. baseUrl and authUrl are public mutable
 * fields, reachable by those helper classes.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import qrcode.callbacks.AuthUrlConsumer
import qrcode.callbacks.QrCodeBitmapFunction
import qrcode.callbacks.QrCodeErrorConsumer
import qrcode.callbacks.QrCodeImageConsumer
import qrcode.callbacks.QrCodeLoadErrorConsumer
import qrcode.callbacks.QrCodeReloadClickListener
import qrcode.callbacks.QrCodeRetryClickListener
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util3.PreferenceHelper

/**
 *活动码
 */

class QRCodeActivity :BaseActivity(){
    var baseUrl="https://vip.shop.example/request2/ActiveCode"
    var authUrl=""

    override fun initData() {
        reloadCode()
    }

    override fun initView() {
        val toolbar:Toolbar= findViewById<Toolbar>(R.id.mToolbar)!!
        val tool_bar_title: TextView? = findViewById(R.id.tool_bar_title)
        initToolbar("活动码",toolbar,true,tool_bar_title)
        findViewById<ImageView>(R.id.codeImg)!!.setOnClickListener(QrCodeReloadClickListener(this))
        findViewById<TextView>(R.id.mRetry)!!.setOnClickListener(QrCodeRetryClickListener(this))
    }

    /**
     * 向服务器取一个授权随机数，拼成活动码地址后生成二维码
     */
    fun reloadCode() {
        // Shown before each request, so every reload shows loading. Within this class, only
        // showCode hides it again.
        findViewById<FrameLayout>(R.id.loading_layout)!!.visibility = View.VISIBLE
        // The cast to Int matches the Int default passed to getValue; com_id defaults to 0.
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val params = RequestBodyFactory.buildJsonBody(hashMapOf<String, Any>("ComID" to comId))
        SjServiceFactory.createService(ApiService::class.java)
                .getAuthRandom(params)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(AuthUrlConsumer(this), QrCodeLoadErrorConsumer(this), { showCode() })
    }

    private fun showCode() {
        findViewById<FrameLayout>(R.id.loading_layout)!!.visibility = View.GONE
        // authUrl is read when the request's stream has completed, not when reloadCode was called.
        Observable.just(authUrl)
                .map(QrCodeBitmapFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QrCodeImageConsumer(this), QrCodeErrorConsumer(this))
    }

    override fun updateViews(isRefresh: Boolean) {
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_code

}
