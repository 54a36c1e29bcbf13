/*
 * Shows the company's income for the current year and month, then loads the income list from the
 * server. initView fills currYear and currMonth from the calendar, writes the header texts and
 * attaches click listeners from myincome.listeners. initData then calls getIncomeByYear.
 * getIncomeByYear sends the company ID, year and month, and hands the mapped response to
 * IncomeUpdateConsumer or ErrorConsumer. Its subscription is kept in AppSingleton until onDestroy
 * calls AppSingleton.clear().
 */
package com.misara.cyzl.ACarWashSJ.module.myincome

import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import app.http.ApiService
import app.http.SjServiceFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.RequestBodyFactory
import myincome.listeners.ErrorConsumer
import myincome.listeners.HideLoadingConsumer
import myincome.listeners.IncomeUpdateConsumer
import myincome.listeners.OpenOrderIncomeListener
import myincome.listeners.OpenSettlementRulesListener
import myincome.listeners.OpenSpreadUserListener
import myincome.listeners.ShowDatePickerListener
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_my_income.*
import com.misara.cyzl.ACarWashSJ.application.AppSingleton
import app.util3.PreferenceHelper

class MyIncomeActivity : BaseActivity() {

  /**
   * Both fields start at 0 and only initView sets them, so a request made before initView would
   * send Year and Month as 0.
   */
  var currYear: Int = 0
  var currMonth: Int = 0

  override fun getLayoutId(): Int {
    return R.layout.activity_my_income
  }

  override fun initView() {
    initToolbar("我的收入", mToolbar, true, tool_bar_title)
    currYear = Calendar.getInstance().get(Calendar.YEAR)
    // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December, and
    // that number is both shown and sent as Month.
    currMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    mCurrentDate.text = "$currYear" + "年" + "$currMonth" + "月"
    mCurrentYear.text = currYear.toString() + "年" + "总收入(不含当月)"
    mGoSpread.setOnClickListener(OpenSpreadUserListener(this))
    mGoOrder.setOnClickListener(OpenOrderIncomeListener(this))
    mCurrentDate.setOnClickListener(ShowDatePickerListener(this))
    mRule.setOnClickListener(OpenSettlementRulesListener(this))
  }

  override fun initData() {
    getIncomeByYear()
  }

  fun getIncomeByYear() {

    // If "com_id" was never stored, the default 0 is sent as ComID.
    val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
    val params = hashMapOf<String, Any>("ComID" to comId, "Year" to currYear, "Month" to currMonth)
    val body = RequestBodyFactory.buildJsonBody(params)

    val disposable = SjServiceFactory.createService(ApiService::class.java).getIncomeList(body)
        .map(ResultMapper())
        .compose(SchedulerTransformer())
        .doOnSubscribe(HideLoadingConsumer(this))
        .subscribe(IncomeUpdateConsumer(this), ErrorConsumer(this))

    AppSingleton.add(disposable)

  }

  override fun updateViews(isRefresh: Boolean) {

  }

  override fun onDestroy() {
    super.onDestroy()
    AppSingleton.clear()
  }
}
