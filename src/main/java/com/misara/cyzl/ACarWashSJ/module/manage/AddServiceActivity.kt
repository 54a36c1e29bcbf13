/*
 * Runs the screen for one service item. When the launching intent carries a service_id, the item's
 * details are fetched and handed to ServiceDetailsConsumer; otherwise no request is made. Clicks
 * on the category, car model, agreement and submit views each go to their own listener object.
 * Choices made elsewhere arrive over RxBus as ServiceEvent values and are handled by
 * ChoiceResultConsumer. These outside objects can read and change the screen's type and category
 * ids, and drive its loading dialog, only through the companion accessors, so those fields are the
 * state they share.
 */
package com.misara.cyzl.ACarWashSJ.module.manage

import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SjServiceFactory
import app.http.SchedulerTransformer
import app.manage.AddServiceErrorConsumer
import app.manage.AgreementClickListener
import app.manage.CarModelDialogClickListener
import app.manage.ChoiceResultConsumer
import app.manage.ChooseCategoryClickListener
import app.manage.ServiceDetailsConsumer
import app.manage.SubmitServiceClickListener
import app.model.ServiceEvent
import app.util3.PreferenceHelper
import app.util3.RxBus
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import kotlinx.android.synthetic.main.activity_add_service.*

class AddServiceActivity : BaseActivity() {

    // The car model code (0 to 3) once one is chosen or the service's details arrive
    var type = -1;
    // Empty until a category is chosen or the service's details arrive
    var pCategoryId: String = ""
    // Kept next to pCategoryId and, like it, reachable from outside only through the companion
    // accessors below.
    var categoryId: String = ""

    //请求服务项目详情
    private fun getData(serviceId: String) {
        // The request body is JSON with a single key, ServiceID, taken from the launching intent.
        val params = HashMap<String, Any>()
        params["ServiceID"] = serviceId
        val requestBody = RequestBodyFactory.buildJsonBody(params)
        // The response goes through ResultMapper, is tied to this activity's lifecycle and is then
        // given to SchedulerTransformer. A result goes to ServiceDetailsConsumer and any error to
        // AddServiceErrorConsumer, and both consumers hold this activity.
        SjServiceFactory.createService(ApiService::class.java)
                .getComServiceDetail(requestBody)
                .map(ResultMapper())
                .bindToLifecycle(this)
                .compose(SchedulerTransformer())
                .subscribe(
                        ServiceDetailsConsumer(this),
                        AddServiceErrorConsumer(this)
                )
    }


    override fun initData() {
        // getStringExtra returns null when the screen is opened without a service_id. In that case
        // no details are fetched, and the null id is passed unchanged to the category and submit
        // listeners.
        val serviceId = intent.getStringExtra("service_id")
        // The company id is read from preferences with 0 as the default and is given to the submit
        // listener together with the service id.
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        serviceId?.let {
            getData(it)
        }

        mChooseService.setOnClickListener(ChooseCategoryClickListener(this, serviceId))

        mCommit.setOnClickListener(SubmitServiceClickListener(this, serviceId, comId))

        // Through bindToLifecycle this subscription is disposed with the activity, so
        // ChoiceResultConsumer only gets events while the screen is alive.
        RxBus.toObservable(ServiceEvent::class.java)
                .bindToLifecycle(this)
                .subscribe(ChoiceResultConsumer(this))

        mChooseCar.setOnClickListener(CarModelDialogClickListener(this))
    }

    override fun initView() {
        initToolbar("服务项目管理", mToolbar, true, tool_bar_title)
        // Colors the agreement text from index 2 to its end, so the first two characters keep
        // their color. For a 10-character text, characters 2 to 9 turn colorPrimary. The text
        // needs at least two characters, or setSpan throws.
        val agreementStr = mAgreeProtocol.text.toString()
        changeTextColor(agreementStr, 2, agreementStr.length, mAgreeProtocol)

        mAgreeProtocol.setOnClickListener(AgreementClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_add_service

    private fun changeTextColor(str: String, start: Int, end: Int, tv: TextView) {
        // SPAN_INCLUSIVE_INCLUSIVE also colors text inserted later at either edge of the span, and
        // the view's whole text is replaced by the new SpannableString.
        val spanTxt = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary))
        val ssb1 = SpannableString(str)
        ssb1.setSpan(spanTxt, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tv.text = ssb1
    }

    override fun updateViews(isRefresh: Boolean) {

    }

    /** What the app.manage listeners and consumers reach of this screen. */
    companion object {
        /**
         * Each accessor takes the activity explicitly. The six getters and setters cover the three
         * state fields, and the last two forward to the activity's own dialog methods.
         */
        @JvmStatic fun getType(a: AddServiceActivity) = a.type
        @JvmStatic fun setType(a: AddServiceActivity, type: Int) { a.type = type }
        @JvmStatic fun getCategoryId(a: AddServiceActivity) = a.categoryId
        @JvmStatic fun setCategoryId(a: AddServiceActivity, id: String) { a.categoryId = id }
        @JvmStatic fun getPCategoryId(a: AddServiceActivity) = a.pCategoryId
        @JvmStatic fun setPCategoryId(a: AddServiceActivity, id: String) { a.pCategoryId = id }
        @JvmStatic fun showLoadingDialog(a: AddServiceActivity, msg: String) = a.showLoadingDialog(msg)
        @JvmStatic fun dismissDialog(a: AddServiceActivity) = a.dismissDialog()
    }
}
