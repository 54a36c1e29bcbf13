/*
 * Checks a voucher by its ticket number and then submits its consumption. initView reads ticketNo
 * and isPinAn from the intent and calls either checkPinAnTicket or checkTicket. Both send ComID
 * and the code to ApiService and pass the mapped result to callback objects built around this
 * activity. showTicketResult stores the returned DataInfo and preselects the first service,
 * filling serviceId, serviceName, phoneNo, licensePlateFlag and cusCarBind. submitOrder and
 * submitPingAnOrder read those fields, so they must run after showTicketResult; submitPingAnOrder
 * reads the lateinit ticketInfo directly and throws if it has not been set.
 */
package com.misara.cyzl.ACarWashSJ.module.ticket

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import com.misara.cyzl.ACarWashSJ.model.DataInfo
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity
import adapter.ServiceItemAdapter
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.ticket.callback.CheckErrorConsumer
import app.ticket.callback.CheckErrorDismissConsumer
import app.ticket.callback.CheckErrorHideConsumer
import app.ticket.callback.CheckErrorToastConsumer
import app.ticket.callback.CheckTicketShowConsumer
import app.ticket.callback.CheckTicketTypeConsumer
import app.ticket.callback.HideLoadingRunnable
import app.ticket.callback.HideLoadingTask
import callback.NextClickListener
import app.ticket.callback.OrderResultFinishConsumer
import app.ticket.callback.OrderResultStartConsumer
import app.ticket.callback.ProgressShowConsumer
import app.ticket.callback.ServiceSelectListener
import app.util3.AppLogger
import app.util3.AppUtils
import app.util3.DesCipher
import app.util3.FileStorage
import app.util3.PreferenceHelper
import app.dialog.LoadingUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class CheckResultActivity : BaseActivity() {

    lateinit var orderResult: OrderResultEntity

     var ticketNo:String=""
    lateinit var adapter:ServiceItemAdapter
    /**
     * Copied from DataInfo.isLicensePlate in showTicketResult, and stays -1 until a ticket result
     * arrives.
     */
    var licensePlateFlag:Int = -1
    var userPayText:String=""
    var serviceName:String=""
    var cusCarBind:String=""
    var phoneNo:String=""
    var serviceId:String=""
    /**
     * Read from the isPinAn extra. A value of 1 takes the partner-code check path; any other
     * value, including the -1 default, uses checkTicket.
     */
    var pinAnType:Int=-1

    /**
     * When true, showTicketResult hides the phone input and submitOrder sends Flag 1 with fixed
     * CarNo and Phone values instead of phoneNo.
     */
    var isRecognized:Boolean=false

    lateinit var ticketInfo:DataInfo

    /**
     * True when the server's isOpenDoor is 0. It is also saved under the open_door preference.
     */
    var isOpenDoor:Boolean=false

    override fun getLayoutId(): Int {
        return R.layout.activity_check_result
    }

    override fun onResume() {
        super.onResume()
        val instance = AWashCarApplication.getInstance()
        // Resets the application-wide status to 0 each time this screen comes to the foreground,
        // including on return from another screen.
        instance.status = 0
    }

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.mToolbar)!!
        val title = findViewById<TextView>(R.id.tool_bar_title)!!
        initToolbar("券消费",toolbar,true,title)
        adapter= ServiceItemAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.mServiceList)!!.layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mServiceList)!!.adapter=adapter
        ticketNo=intent.getStringExtra("ticketNo") ?: ""
        pinAnType= intent.getIntExtra("isPinAn",-1)
        // A missing ticketNo extra becomes an empty string. In that case neither check runs, only
        // a toast is shown, and the list stays empty.
        if(!TextUtils.isEmpty(ticketNo)){
            if(pinAnType==1){
                checkPinAnTicket()
            }else{
                checkTicket(ticketNo)
            }

        }else{
            AppLogger.showToast(this,"券号为空,请重新尝试验证")
        }
        adapter.setOnItemClickListener( ServiceSelectListener(this))
        findViewById<TextView>(R.id.mNextBtn)!!.setOnClickListener(NextClickListener(this))
    }

    private fun checkPinAnTicket() {
        // The stored company id, which defaults to 0 when none is saved, is sent as ComID together
        // with the code.
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0)as Int
        // 1.准备数据
        val params = HashMap<String, Any>()
        params["Code"] = ticketNo
        params["ComID"] = comId
        val requestBody = RequestBodyFactory.buildJsonBody(params)
        // Uses the partner-code endpoint, with CheckErrorConsumer for errors and
        // HideLoadingRunnable on completion. checkTicket instead pairs its endpoint with a toast
        // error consumer and HideLoadingTask.
        SjServiceFactory.createService(ApiService::class.java).checkPartnerCode(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(CheckTicketShowConsumer(this),CheckErrorConsumer(this), HideLoadingRunnable(
                        this
                ))
    }



    private fun checkTicket(ticketNo:String){
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0)as Int
        // 1.准备数据
        val params = hashMapOf<String, Any>(Pair("TicketNo", ticketNo),Pair("ComID", comId))
        val requestBody = RequestBodyFactory.buildJsonBody(params)
        SjServiceFactory.createService(ApiService::class.java).checkTicket(requestBody)
                .map( ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(CheckTicketTypeConsumer(this), CheckErrorToastConsumer(this), HideLoadingTask(this))
    }

    @SuppressLint("SetTextI18n")
    fun showTicketResult(dataInfo: DataInfo){
        // Keeps the whole result so that submitPingAnOrder can later read cusID from it.
        ticketInfo=dataInfo
        val serviceList = dataInfo.services
        // The first service is preselected, and its name and id become the defaults sent on
        // submit. The list must be non-empty or the index access throws. For example, services [A,
        // B] leave A checked and set serviceId to A's serviceID.
        serviceList[0].checked=true
        serviceName=serviceList[0].serviceName?:""
        serviceId=serviceList[0].serviceID ?:""
        adapter.setNewData(dataInfo.services)
        //并且绑定手机号
        phoneNo=dataInfo.cusID ?: ""
        // A result that already carries cusID hides the phone input, while an empty or null cusID
        // shows it. isRecognized overrides this and always hides the input.
        if(!TextUtils.isEmpty(phoneNo)){
            findViewById<EditText>(R.id.mTicketPhoneEt)!!.visibility=View.GONE
        }else{
            findViewById<EditText>(R.id.mTicketPhoneEt)!!.visibility=View.VISIBLE
        }
        if(isRecognized){
            findViewById<EditText>(R.id.mTicketPhoneEt)!!.visibility=View.GONE
        }
        findViewById<TextView>(R.id.mTicketTypeAndNo)!!.text = "${dataInfo.ticketTypeName}:${dataInfo.ticketNo}"
        licensePlateFlag = dataInfo.isLicensePlate
        // Example: an isOpenDoor of 0 gives true and 1 gives false. The value is persisted under
        // open_door as well as kept in the field.
        isOpenDoor=dataInfo.isOpenDoor==0
        PreferenceHelper.putValue(this,"open_door",isOpenDoor)
        // The cash amount shown belongs to the first service, matching the preselection above.
        findViewById<TextView>(R.id.mTicketUserPay)!!.text = "用户需要支付现金:¥${serviceList[0].cusPayAmount}"
        cusCarBind=dataInfo.cusCarBind?:""
    }

    fun submitPingAnOrder() {
        // pin_an decides whether a coupon image is attached. Both preferences default to 0.
        val pinAn = PreferenceHelper.getValue(mContext, "pin_an", 0)as Int
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0)as Int
        // 1.准备数据
        val params = HashMap<String, Any>()
        // Every text field except Image and Image2 passes through DesCipher.encrypt, with ComID
        // converted to a string first. CarNo is always an encrypted empty string.
        val enc = DesCipher()
        params["TicketNo"] = enc.encrypt(ticketNo)
        params["ComID"] = enc.encrypt("$comId")
        params["ServiceId"] = enc.encrypt(serviceId)
        params["Phone"] = enc.encrypt(ticketInfo.cusID)
        params["CarNo"] = enc.encrypt("")
        params["Image"] = ""
        // Image2 holds the base64 of the temp file PinAnCoupon.jpeg only when pin_an is 1;
        // otherwise the key is absent.
        if(pinAn==1){
            params["Image2"] = AppUtils.encodeFileToBase64(File(FileStorage.getInstance().getTempPath(
                "PinAnCoupon.jpeg")))
        }
        // Unlike the other requests, this body is Gson JSON sent with a text/plain media type
        // rather than built by RequestBodyFactory.
        val json = Gson().toJson(params)
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), json)


        SjServiceFactory.createService(ApiService::class.java).validatePartnerCode(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(ProgressShowConsumer(this))
                .subscribe(OrderResultStartConsumer(this),CheckErrorHideConsumer(this))
    }

    fun submitOrder() {
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0)as Int
        // 1.准备数据
        val params = hashMapOf<String, Any>(Pair("TicketNo", ticketNo), Pair("ComID", comId),
                Pair("ServiceId", serviceId),Pair("Phone",phoneNo),Pair("PayType",1))
        // Recognized submissions send Flag 1 and replace Phone and CarNo with fixed values.
        // Otherwise CarNo is empty and Flag is 0.
        if(isRecognized){
            params["CarNo"]="贵A88888"
            params["Flag"]=1
            params["Phone"]="13000000000"
        }else{
            params["CarNo"]=""
            params["Flag"]=0
        }
        // This path shows the dialog itself before building the request, where submitPingAnOrder
        // shows it through doOnSubscribe.
        LoadingUtil.showLoading(this,"正在提交中...")
        val requestBody = RequestBodyFactory.buildJsonBody(params)
        SjServiceFactory.createService(ApiService::class.java).validateTicket(requestBody)
                .map( ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(OrderResultFinishConsumer(this),CheckErrorDismissConsumer(this))
    }

    /**
     * Empty, because the intent extras are read and the checks started in initView.
     */
    override fun initData() {
    }

    override fun updateViews(isRefresh: Boolean) {
    }

    /** What the app/ticket/callback consumers reach on this screen. */
    companion object {
        /** Shows the submitting dialog. */
        @JvmStatic fun showLoadingDialog(a: CheckResultActivity, msg: String) = a.showLoadingDialog(msg)
        /** Closes the submitting dialog. */
        @JvmStatic fun dismissDialog(a: CheckResultActivity) = a.dismissDialog()
    }
}
