/*
 * Shows a paged list of orders, either today's orders or one month's orders, chosen by the
 * "current_order" intent extra. initData sets createDate from the "mYear"/"mMonth" extras or from
 * the current month. updateViews goes through getData and loads the first page from one of two
 * endpoints. loadMore requests further pages while page is below totalPage. The companion object
 * gives the app.order listeners and consumers access to this private state and behaviour. Those
 * classes receive the results, update the adapter and write totalPage back.
 */
package com.misara.cyzl.ACarWashSJ.module.order

import com.misara.cyzl.ACarWashSJ.R
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.misara.cyzl.ACarWashSJ.adapter.OrderListAdapter
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_my_order.*
import kotlin.jvm.internal.Ref
import app.model.SaleRefreshEvent
import app.order.CompleteOrderItemListener
import app.order.DatePickerClickListener
import app.order.TodayNextPageDoneAction
import app.order.TodayNextPageConsumer
import app.order.MyOrderRefreshConsumer
import app.order.LoadingStateConsumer
import app.order.MyOrderStateConsumer
import app.order.MyOrderItemClickListener
import app.order.OrderLoadErrorConsumer
import app.order.OrderPageConsumer
import app.order.OrderPageErrorConsumer
import app.order.MyOrderLoadMoreListener
import app.order.OrderSuccessConsumer
import app.order.TodayNextPageErrorConsumer
import app.order.NextPageConsumer
import app.order.NextPageDoneAction
import app.order.NextPageErrorConsumer
import app.util3.PreferenceHelper
import app.util3.RxBus
import app.util3.StringUtils

class MyOrderActivity : BaseActivity() {

  /**
   * Holds "year-month" without zero padding: March gives a month part of 3, not 03. It is lateinit
   * and first set in initData, so getAllOrders or loadMore running earlier would throw
   * UninitializedPropertyAccessException. setCreateDate can replace it.
   */
  private lateinit var createDate: String
  /**
   * page is the last requested page index, starting at 1. totalPage stays 0 until setTotalPage
   * runs, so loadMore only ends loading until then.
   */
  private var page = 1
  private var pageSize = 10
  private var isCurrentOrder: Boolean = false
  private var totalPage = 0
  private lateinit var mAdapter: OrderListAdapter

  override fun getLayoutId(): Int {
    return R.layout.activity_my_order
  }


  override fun initView() {

    // When true, the search button and the month title are hidden, and getData and loadMore use
    // the today-orders endpoint instead of the month endpoint.
    isCurrentOrder = intent.getBooleanExtra("current_order", false)
    val title: String
    if (isCurrentOrder) {
      mSearch.visibility = View.GONE
      title = "今日订单"
      mOrderTitle.visibility = View.GONE
    } else {
      title = "我的订单"
    }
    initToolbar(title, mToolbar, true, tool_bar_title)

    mAdapter = OrderListAdapter()
    mCommonList.layoutManager = LinearLayoutManager(this)
    mCommonList.adapter = mAdapter
    mAdapter.setOnItemClickListener(MyOrderItemClickListener(this))
    mAdapter.onItemChildClickListener = CompleteOrderItemListener(this)
    mAdapter.setOnLoadMoreListener(MyOrderLoadMoreListener(this), mCommonList)
    mSearch.setOnClickListener(DatePickerClickListener(this))
    // bindToLifecycle() ties this subscription to the activity, so refresh events arrive only while
    // it is alive.
    RxBus.toObservable(SaleRefreshEvent::class.java)
        .compose(bindToLifecycle())
        .subscribe(MyOrderRefreshConsumer(this))

  }

  override fun initData() {
    val year = intent.getStringExtra("mYear")
    val month = intent.getStringExtra("mMonth")
    // The given year and month are used only when neither extra is blank; otherwise both come from
    // the calendar, with 1 added to the zero-based Calendar.MONTH.
    if (StringUtils.isBlank(year) || StringUtils.isBlank(month)) {
      val c = Calendar.getInstance()
      val yearS = c.get(Calendar.YEAR).toString()
      val monthS = (c.get(Calendar.MONTH) + 1).toString()
      createDate = yearS + "-" + monthS

      mOrderTitle.text = yearS + "年" + monthS + "月 " + "收入订单"
    } else {
      createDate = year + "-" + month
      mOrderTitle.text = year + "年" + month + "月 " + "收入订单"
    }
  }

  /**
   * 获取所有订单
   */
  private fun getAllOrders(refresh: Boolean) {
    // Every first-page load, refresh or not, resets page to 1, so the next loadMore asks for page
    // 2.
    page = 1
    val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
    val map = HashMap<String, Any>()
    map["ComID"] = comId
    map["Time"] = createDate
    map["PageIndex"] = page
    map["PageSize"] = pageSize
    // Status is sent as -1 here and in loadMore, unchanged.
    map["Status"] = -1
    val body = RequestBodyFactory.buildJsonBody(map)

    SjServiceFactory.createService(ApiService::class.java).getOrderList(body)
        .map(ResultMapper())
        .compose(SchedulerTransformer())
        .doOnSubscribe(MyOrderStateConsumer(this, refresh))
        .subscribe(OrderSuccessConsumer(this), OrderLoadErrorConsumer(this))
  }

  /**
   * 获取今日订单
   */

  @SuppressLint("CheckResult")
  private fun getCurrentOrders(refresh: Boolean) {
    // The today request carries only ComID and the paging fields, with no Time or Status.
    page = 1
    val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
    val map = HashMap<String, Any>()
    map["ComID"] = comId
    map["PageIndex"] = page
    map["PageSize"] = pageSize
    val body = RequestBodyFactory.buildJsonBody(map)
    SjServiceFactory.createService(ApiService::class.java).getCurrentOrderList(body)
        .map(ResultMapper())
        .compose(SchedulerTransformer())
        .doOnSubscribe(LoadingStateConsumer(this, refresh))
        .subscribe(OrderPageConsumer(this), OrderPageErrorConsumer(this))
  }

  /**
   * 页码增加,同时加载数据,(分页模式)
   */

  @SuppressLint("CheckResult")
  private fun loadMore() {
    // Example: totalPage 3 and page 1 leads to requesting page 2; at page 2 it requests page 3; at
    // page 3 the else branch ends loading. page is incremented before the request, so a failed
    // page stays counted unless a consumer calls setPage.
    if (page < totalPage) {
      // This one flag object is passed to both the next-page consumer and its completion action,
      // so they share state within one loadMore call.
      val emptyFlag = Ref.BooleanRef()
      page++
      val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
      val map = HashMap<String, Any>()
      map["ComID"] = comId
      map["Time"] = createDate
      map["PageIndex"] = page
      map["PageSize"] = pageSize
      map["Status"] = -1
      val body = RequestBodyFactory.buildJsonBody(map)

      // Both service calls are built from the same body, which includes Time and Status, but only
      // the one matching isCurrentOrder is subscribed below.
      val allOrders = SjServiceFactory.createService(ApiService::class.java).getOrderList(body)
      val currentOrders = SjServiceFactory.createService(ApiService::class.java).getCurrentOrderList(body)
      if (isCurrentOrder) {
        currentOrders
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(TodayNextPageConsumer(this, emptyFlag), TodayNextPageErrorConsumer(this), TodayNextPageDoneAction(this, emptyFlag))

      } else {
        allOrders
            .map(ResultMapper())
            .compose(SchedulerTransformer())
            .subscribe(NextPageConsumer(this, emptyFlag), NextPageErrorConsumer(this), NextPageDoneAction(this, emptyFlag))
      }
    } else {
      // No more pages: the adapter's load-more footer is switched to its end state.
      mAdapter.loadMoreEnd()
    }

  }

  private fun getData(isRefresh: Boolean) {
    if (isCurrentOrder) {
      getCurrentOrders(isRefresh)
    } else {
      getAllOrders(isRefresh)
    }
  }

  override fun updateViews(isRefresh: Boolean) {
    getData(isRefresh)
  }

  /** What the app/order listeners and consumers reach on this screen. */
  companion object {
    /**
     * These static functions only read or write the fields above or forward to the activity's own
     * methods. Listener classes use them because those members are private.
     */
    @JvmStatic fun getAdapter(a: MyOrderActivity) = a.mAdapter
    @JvmStatic fun getCreateDate(a: MyOrderActivity) = a.createDate
    @JvmStatic fun setCreateDate(a: MyOrderActivity, date: String) { a.createDate = date }
    @JvmStatic fun loadOrders(a: MyOrderActivity, isRefresh: Boolean) = a.getData(isRefresh)
    @JvmStatic fun loadMoreOrders(a: MyOrderActivity) = a.loadMore()
    @JvmStatic fun getPage(a: MyOrderActivity) = a.page
    @JvmStatic fun setPage(a: MyOrderActivity, page: Int) { a.page = page }
    @JvmStatic fun setTotalPage(a: MyOrderActivity, totalPage: Int) { a.totalPage = totalPage }
    /** Shows the submitting dialog of the status request. */
    @JvmStatic fun showSubmitting(a: MyOrderActivity, msg: String) = a.showLoadingDialog(msg)
    /** Closes the submitting dialog. */
    @JvmStatic fun hideSubmitting(a: MyOrderActivity) = a.dismissDialog()
    /** A pull-to-refresh load keeps the spinner on. */
    @JvmStatic fun startRefreshing(a: MyOrderActivity) { a.swipe_refresh.isRefreshing = true }
    @JvmStatic fun showLoadingView(a: MyOrderActivity) = a.showLoading()
    /** The first page answered or failed: the loading state ends. */
    @JvmStatic fun endLoading(a: MyOrderActivity) {
      a.hideLoading()
      a.finishRefresh()
    }
    @JvmStatic fun showEmpty(a: MyOrderActivity) = a.showNoData()
  }

}
