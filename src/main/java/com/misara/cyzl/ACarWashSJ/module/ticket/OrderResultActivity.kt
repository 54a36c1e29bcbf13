/*
 * Shows the outcome of a finished order, read from the serialized OrderResultEntity passed in the
 * "order_result" extra. initView fills the labelled text views from its fields, speaks the
 * customer's paid amount through SpeechManager, and hands the home button to
 * OrderResultHomeListener. onDestroy releases SpeechManager after the speech started here. The
 * back key skips the earlier screens and opens HomeActivity in a fresh task.
 */
package com.misara.cyzl.ACarWashSJ.module.ticket

import android.content.Intent
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import app.ticket.callback.OrderResultHomeListener
import app.util3.SpeechManager
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity

class OrderResultActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_order_result
    }

    override fun initData() {}

    override fun initView() {
        val mToolbarLayout = findViewById<Toolbar>(R.id.mToolbar)!!
        initToolbar("订单结果", mToolbarLayout, true, findViewById(R.id.tool_bar_title))
        // The extra must be present and be an OrderResultEntity; if it is missing or of another
        // type, this cast throws and the screen fails to open.
        val entity = intent.getSerializableExtra("order_result") as OrderResultEntity
        val tvServiceName = findViewById<TextView>(R.id.tv_order_service_name)!!
        tvServiceName.text = entity.serviceName
        val tvOrderPhoneNum = findViewById<TextView>(R.id.tv_order_user_phone)!!
        tvOrderPhoneNum.text = "用户手机号:" + entity.cusID
        val tvUserMonetary = findViewById<TextView>(R.id.tv_order_user_monetary)!!
        // The amount fields are joined into the labels as they are, followed by the unit suffix,
        // with no formatting or rounding.
        tvUserMonetary.text = "用户实际支付:" + entity.cusPayAmount + "元"
        val tvCouponsType = findViewById<TextView>(R.id.tv_order_coupons_type)!!
        tvCouponsType.text = "券类型:" + entity.ticketTypeName
        val tvCouponsNum = findViewById<TextView>(R.id.tv_order_coupons_num)!!
        tvCouponsNum.text = "券号:" + entity.ticketNo
        val tvOrderNum = findViewById<TextView>(R.id.tv_order_no)!!
        tvOrderNum.text = "订单号:" + entity.orderNo
        val tvOrderDate = findViewById<TextView>(R.id.tv_order_date)!!
        tvOrderDate.text = "订单服务时间:" + entity.createDate
        val tvOrderPrice = findViewById<TextView>(R.id.tv_order_settle_price)!!
        tvOrderPrice.text = "结算价:" + entity.settlePrice + "元"
        val tvOrderSettle = findViewById<TextView>(R.id.tv_order_pay_amount)!!
        tvOrderSettle.text = "应结算:" + entity.payAmount + "元"

        //语音播报消费金额
        SpeechManager.speak(this, "用户需要支付" + entity.cusPayAmount + "元")
        //返回首页
        val tvGoHome = findViewById<Button>(R.id.mGoHome)!!
        tvGoHome.setOnClickListener(OrderResultHomeListener(this)
        )
    }

    override fun updateViews(isRefresh: Boolean) {}

    override fun onDestroy() {
        // Speech started in initView is released only here, so speech can continue until the
        // activity is destroyed.
        super.onDestroy()
        //释放
        SpeechManager.release()
    }

    /**
     * Back is consumed here; other keys (volume and the rest) keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(mContext, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // HomeActivity becomes the only screen and the earlier screens can't be reached with
            // back.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            return true
        }
        // Only the back key is consumed; every other key falls through to the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
