/*
 * Collects a promotion's start time, end time, service and sale price, then posts them to the
 * server as JSON. initView hands each click to a handler object that receives this activity. It
 * also sends SaleItemEvent values from the RxBus to SelectedServiceConsumer. The companion
 * functions let those handlers read and set startTime, endTime, serviceID and the date picker, and
 * trigger submit. submit sends a request only once both times and the service are set and a price
 * has been typed.
 */
package com.misara.cyzl.ACarWashSJ.module.sale

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.text.TextUtils

import app.sale.handlers.EndDatePickClickListener
import app.sale.handlers.OpenChooseServiceListener
import app.sale.handlers.SaleAddErrorConsumer
import app.sale.handlers.SaleAddSuccessConsumer
import app.sale.handlers.SelectedServiceConsumer
import app.sale.handlers.StartDatePickClickListener
import app.sale.handlers.SubmitClickListener
import app.sale.handlers.SubmitLoadingConsumer
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.model.SaleItemEvent
import app.util3.AppLogger
import app.util3.PreferenceHelper
import app.util3.RxBus

import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity

import kotlinx.android.synthetic.main.activity_add_sale_list.*

import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class AddSaleActivity : BaseActivity() {
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView() {
        initToolbar("新增促销", mToolbar, true, tool_bar_title)
        mChooseService.setOnClickListener(OpenChooseServiceListener(this))
        mStartTime.setOnClickListener(StartDatePickClickListener(this))
        mEndTime.setOnClickListener(EndDatePickClickListener(this))
        mCommit.setOnClickListener(SubmitClickListener(this))
        // bindToLifecycle disposes this bus subscription at the matching lifecycle event, so
        // events stop reaching SelectedServiceConsumer once the screen goes away.
        RxBus.toObservable(SaleItemEvent::class.java)
                .bindToLifecycle(this)

                .subscribe(SelectedServiceConsumer(this))
    }

    override fun getLayoutId() = R.layout.activity_add_sale_list

    override fun updateViews(isRefresh: Boolean) {
    }

    override fun initData() {
    }

    /**
     * Null means the time has not been picked yet, and submit refuses to send while either time is
     * null; values arrive through setStartTime and setEndTime.
     */
    var startTime: String? = null
    var endTime: String? = null

    /**
     * Reading this through getDateTimePicker before setDateTimePicker has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dateTimePicker: DatePickerDialog
    /**
     * An empty string means no service has been chosen yet, and submit stops with a toast in that
     * case.
     */
    var serviceID: String = ""

    @SuppressLint("CheckResult")
    private fun submit() {
        // Checks run in a fixed order: start time, end time, service, then price. The first one
        // that fails shows its toast and returns, so the user sees one message at a time.
        if (startTime == null) {
            AppLogger.showToast(this, "请先选择促销开始时间！")
            return
        }
        if (endTime == null) {
            AppLogger.showToast(this, "请选择促销结束时间！")
            return
        }
        if (serviceID.isEmpty()) {
            AppLogger.showToast(this, "请先选择服务项目")
            return
        }
        val salePrice = mSalePrice.text.toString()
        // Only an empty field is rejected; the text is sent as typed, as a String, and is never
        // parsed into a number.
        if (TextUtils.isEmpty(salePrice)) {
            AppLogger.showToast(this, "请输入促销价")
            return
        }

        // The company id comes from preferences, with 0 as the default when the key is absent.
        val comID: Int = PreferenceHelper.getValue(this, "com_id", 0) as Int
        // The !! assertions cannot throw here, because the null checks above returned first.
        val params = hashMapOf<String, Any>(
                "ComID" to comID,
                "ServiceID" to serviceID,
                "BegTime" to startTime!!,
                "EndTime" to endTime!!,
                "ActivityPrice" to salePrice)
        val body = RequestBodyFactory.buildJsonBody(params)
        val service = SjServiceFactory.createService(ApiService::class.java)
        // The reply passes through ResultMapper and then SchedulerTransformer.
        // SubmitLoadingConsumer runs at subscription, before the request goes out, and then the
        // success or error consumer takes the outcome.
        service.saveActivityService(body).map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(SubmitLoadingConsumer(this))
                .subscribe(SaleAddSuccessConsumer(this), SaleAddErrorConsumer(this))
    }

    /** What the app.sale.handlers listeners and consumers reach of this screen. */
    companion object {
        @JvmStatic fun getDateTimePicker(a: AddSaleActivity) = a.dateTimePicker
        @JvmStatic fun setDateTimePicker(a: AddSaleActivity, dialog: DatePickerDialog) { a.dateTimePicker = dialog }
        @JvmStatic fun getStartTime(a: AddSaleActivity) = a.startTime
        @JvmStatic fun setStartTime(a: AddSaleActivity, time: String) { a.startTime = time }
        @JvmStatic fun getEndTime(a: AddSaleActivity) = a.endTime
        @JvmStatic fun setEndTime(a: AddSaleActivity, time: String) { a.endTime = time }
        @JvmStatic fun setServiceID(a: AddSaleActivity, id: String) { a.serviceID = id }
        @JvmStatic fun submitSale(a: AddSaleActivity) = a.submit()
        @JvmStatic fun showSubmitting(a: AddSaleActivity, msg: String) = a.showLoadingDialog(msg)
        @JvmStatic fun hideSubmitting(a: AddSaleActivity) = a.dismissDialog()
    }
}
