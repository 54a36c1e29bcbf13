/*
 * Displays an order decoded from a scanned QR code and lets the user confirm it. Everything comes
 * from the UserQrCodeOrder passed in the intent, so nothing is fetched and refresh is turned off.
 * initView fills a header and footer around the service list, disables confirming for finished
 * states, and reads the amount aloud. It then hands the confirm click to
 * ScanOrderCompleteClickListener, which reaches orderId and the dialog methods through the
 * companion object. The speech started in initView is released in onDestroy.
 */
package com.misara.cyzl.ACarWashSJ.module.order

import adapter.QROrderServiceAdapter
import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import com.misara.cyzl.ACarWashSJ.model.ServiceList
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder
import kotlinx.android.synthetic.main.activity_scan_order.*
import app.order.ScanOrderCompleteClickListener
import app.util3.AppLogger
import app.util3.AppUtils
import app.util3.SpeechManager
import app.util3.SwipeRefreshHelper

class ScanOrderActivity : BaseActivity() {
    lateinit var mAdapter: QROrderServiceAdapter
    lateinit var orderId: String
    /**
     * Releases the speech engine that SpeechManager.speak used when the amount was announced.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpeechManager.release()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Pull-to-refresh is disabled because the order arrives complete in the intent, and
        // updateViews does nothing.
        SwipeRefreshHelper.setRefreshEnabled(swipe_refresh, false)
        initToolbar("确认订单", mToolbar, true,tool_bar_title)
        // The nullable cast turns a missing extra into null. The screen then toasts and closes
        // before using any field.
        val order = intent.getSerializableExtra("qr_code_order") as UserQrCodeOrder?
        if (order == null) {
            AppLogger.showToast(this, "数据异常,请刷新二维码重新扫描")
            finish()
            return
        }
        // Kept so the confirm listener can read it through getOrderId.
        orderId = order.orderNo
        showLoading()
        mAdapter = QROrderServiceAdapter()
        val carNo = order.carNo
        // An empty or null plate number shows a placeholder text instead.
        val carNoText = if (TextUtils.isEmpty(carNo)) "无车牌号" else carNo
        val headerView = layoutInflater.inflate(R.layout.item_qrorder_header,null)
        val serviceNameTv = headerView.findViewById<TextView>(R.id.mServiceName)!!
        val businessTime = headerView.findViewById<TextView>(R.id.mservice_time)!!
        val serviceCarNo = headerView.findViewById<TextView>(R.id.mCarNumber)!!
        serviceNameTv.text = order.shopName
        businessTime.text = order.businessTime
        serviceCarNo.text = "服务车辆: $carNoText"
        val footerView = layoutInflater.inflate(R.layout.item_qrorder_footer,null)
        val vipDiscount = footerView.findViewById<TextView>(R.id.mVipPrice)!!
        val totalPrice = footerView.findViewById<TextView>(R.id.mTotalAmount)!!
        val orderNo = footerView.findViewById<TextView>(R.id.mOrderSn)!!
        val orderDate = footerView.findViewById<TextView>(R.id.mOrderDate)!!
        val orderStatus = footerView.findViewById<TextView>(R.id.mOrderStatus)!!
        val vipTitle = footerView.findViewById<TextView>(R.id.mVipTitle)!!
        val confirmButton = footerView.findViewById<Button>(R.id.mConfirm)!!
        val promotion = footerView.findViewById<ImageView>(R.id.mPromotion)!!
        val mPromotionServiceName = footerView.findViewById<TextView>(R.id.mPromotionServiceName)!!
        // An isPromotion of 0 hides the promotion icon. Non-members also lose it below.
        if (order.isPromotion == 0) {
            promotion.visibility = View.GONE
        }
        mCommonList.layoutManager = LinearLayoutManager(this)
        mCommonList.adapter = mAdapter
        // For members, the last service item is a VIP discount line rather than a service. It is
        // dropped from the list and its price and name go to the footer. With items [A, B, V], the
        // list shows A and B, and the footer shows V's price and name. This branch needs at least
        // one item.
        if (order.isMember == 1) {
            val list = ArrayList<ServiceList>()
            list.addAll(order.serviceItems)
            list.removeAt(order.serviceItems.size - 1)
            mAdapter.setNewData(list)
            vipDiscount.text = "￥" + order.serviceItems[order.serviceItems.size - 1].price
            vipTitle.text = order.serviceItems[order.serviceItems.size - 1].serviceName
        } else {
            // Non-members see every service item and no VIP or promotion row, whatever isPromotion
            // says.
            vipDiscount.visibility = View.GONE
            vipTitle.visibility = View.GONE
            promotion.visibility = View.GONE
            mAdapter.setNewData(order.serviceItems)
        }
        mAdapter.addHeaderView(headerView)
        mAdapter.addFooterView(footerView)
        // The order came whole with the intent, so the loading state ends once it is listed.
        hideLoading()
        orderDate.text = "下单时间: ${order.orderDate}"
        orderNo.text = "订单编号: ${order.orderNo}"
        // Maps status codes 0 to 5 to their labels. Any other code shows the unknown label.
        val statusText = "订单状态: ${when (order.status) {
            0 -> {
                "待服务"
            }
            1 -> {
                "已服务"
            }
            2 -> {
                "已评价"
            }
            3 -> {
                "已取消"
            }
            4 -> {
                "待支付"
            }
            5 -> {
                "已过期"
            }
            else -> {
                "未知"
            }
        }}"
        // Served, rated, cancelled and expired orders cannot be confirmed. Status 0, status 4 and
        // unknown codes leave the button active.
        if (order.status == 1 ||
            order.status == 2 ||
            order.status == 3 ||
            order.status == 5) {
            confirmButton.isClickable = false
            confirmButton.setEnabled(false)
            confirmButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray))
        }
        val total = "总计: ￥${order.amount}"
        // Announces the amount the customer must pay as soon as the screen is built.
        SpeechManager.speak(this, "用户需要支付${order.amount}元")
        // Index 5 is the space after the colon in the six-character prefix. The color therefore
        // starts there and covers the status word.
        AppUtils.setColorSpan(statusText, 5, statusText.length, orderStatus, this, R.color.colorStar)
        // Index 4 is the space after the colon. The span enlarges the currency sign and amount 1.5
        // times and colors them.
        AppUtils.setSizeAndColorSpan(total, 4, total.length, totalPrice, R.color.colorStar, 1.5f, this)
        // The listener gets the activity itself, so it can read orderId and show or hide the
        // submitting dialog.
        confirmButton.setOnClickListener(ScanOrderCompleteClickListener(this))
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_scan_order
    }

    override fun initData() {}
    override fun updateViews(isRefresh:Boolean) {}

    /** What the app/order listeners and consumers reach on this screen. */
    companion object {
        @JvmStatic fun getOrderId(a: ScanOrderActivity) = a.orderId
        /** Shows the submitting dialog. */
        @JvmStatic fun showSubmitting(a: ScanOrderActivity, msg: String) = a.showLoadingDialog(msg)
        /** Closes the submitting dialog. */
        @JvmStatic fun hideSubmitting(a: ScanOrderActivity) = a.dismissDialog()
    }
}
