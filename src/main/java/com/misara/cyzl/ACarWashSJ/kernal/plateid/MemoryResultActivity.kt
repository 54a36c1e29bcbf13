/*
 * Shows the result of a plate scan: the captured image, the recognised plate and, for a coupon
 * scan, the coupon's service and bound plate. It then checks the scanned plate against the bound
 * plate(s), keeping a failure count in the `status` of `AWashCarApplication.getInstance()`. It can
 * submit a redemption order to one of two endpoints. `initView` must fill the fields from the
 * intent before `initData` runs `filterPlate`, which reads `applyPlate` and `scanPlate`. The
 * companion object gives the external listener classes access to this private state, so button
 * taps and dialog choices flow back into `submitOrder`, `submitPinAnOrder`, `saveCoordinate` or
 * the plate input popup.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid

import okhttp3.MediaType
import okhttp3.RequestBody

import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory

import app.plate.capture.ActionClickListener
import app.plate.capture.CardDialogListener
import app.plate.capture.ConfirmClickListener
import app.plate.capture.ResultCameraDialogListener
import app.plate.capture.ResultRetryDialogListener
import listener.CoordinateErrorConsumer
import listener.CoordinateSuccessConsumer
import app.plate.capture.DismissDialogListener
import app.plate.capture.PlateInputCallback
import app.plate.capture.ResultDialogListener
import app.plate.capture.ServiceItemClickListener
import listener.SubmitOrderErrorConsumer
import listener.SubmitOrderLoadingConsumer
import listener.SubmitOrderSuccessConsumer

import android.annotation.SuppressLint
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.google.gson.Gson
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication
import com.misara.cyzl.ACarWashSJ.base.BaseActivity

import view.RecogPop

import java.io.File

import kotlinx.android.synthetic.main.activity_memory_result.*

import app.util3.AppLogger
import app.util3.AppUtils
import app.util3.BitmapUtils
import app.util3.DesCipher
import app.util3.FileStorage
import app.util3.PreferenceHelper
import app.util3.StringUtils
import com.squareup.picasso.Picasso

/**
 * 车牌识别结果页面
 */
class MemoryResultActivity : BaseActivity() {

    /**
     * Read from the "card" extra. When true, `initView` hides the coupon rows and never assigns
     * `serviceId`, `applyPlate`, `ticketNo` or `cusId`.
     */
    private var isCard: Boolean = false //是否是卡扫描

    /**
     * Set to true in `filterPlate` when the scanned plate equals the bound plate, or any one of
     * several comma-separated bound plates, ignoring case. Nothing in this class resets it.
     * Listeners read it through `matchesBoundPlate`.
     */
    private var hasBindPlate = false
    /**
     * Only set once the failure count has reached 3 and the scanned plate has at least 6
     * characters. `failedScanPlate` needs both this flag and that count to stop offering a rescan.
     */
    private var middleFourMatch = false //车牌中间4位一致的情况（多次识别不一致时，模糊校验车牌中间4位）
    //图片地址
    private lateinit var imgPath: String
    private lateinit var recogPop: RecogPop

    /**
     * Stored as text from the "lat" and "lng" preferences. They are only parsed to numbers in the
     * companion's `saveCoordinate`.
     */
    private lateinit var orderLat: String
    private lateinit var orderLng: String
    /**
     * Both are assigned only in the non-card branch of `initView`. Because they are lateinit,
     * reading them in card mode (through `submitOrder` or `getTicketNo`, for example) throws.
     */
    private lateinit var ticketNo: String
    private lateinit var cusId: String

    override fun getLayoutId() = R.layout.activity_memory_result

    override fun updateViews(isRefresh: Boolean) {}

    /**
     * Stays at -1 when the "isPinAn" extra is absent. It is only handed out through `getIsPinAn`.
     * `submitPinAnOrder` decides on the second image from the "pin_an" preference instead.
     */
    private var isPinAn = -1
    //图片base64
    private var base64img = ""
    private var orderNo = "" //订单号
    private var applyPlate = "" //绑定车牌号
    private var scanPlate = "" //扫描车牌号
    private var emptyBindPlate = false //车牌是否为空
    /**
     * Stays "0" until `setPlateSource` changes it. `submitOrder` sends it, encrypted, as "Flag".
     */
    private var flagValue = "0"
    //服务名称
    private var serviceName = ""
    private var serviceId = ""

    /**
     * The positive button goes to `ResultRetryDialogListener` and the negative button to
     * `ResultCameraDialogListener`. Listeners open this dialog through `showConfirmTip`.
     */
    private fun confirmTip() {
        AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("是否确认该图片为洗车券审核图片！")
                .setPositiveButton("确定", ResultRetryDialogListener(this))
                .setNegativeButton("取消", ResultCameraDialogListener(this))
                .create().show()
    }

    /**
     * Builds the coupon-check request. Each text field is DES-encrypted on its own with a fresh
     * `DesCipher`, while "Img" carries the plain base64 of the JPEG at `imgPath`. "PayType" is
     * always "1", and "ComID" falls back to 0 when no company id is stored. The map is serialised
     * with Gson and posted as text/plain to `validateTicketNo`.
     */
    private fun submitOrder() {
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        AppLogger.logDebug(this, "下单图片地址 $imgPath")
        base64img = BitmapUtils.encodeBitmapPathToBase64(imgPath, "jpg")
        //校验订单
        val map = HashMap<String, String>()
        val encode = DesCipher()
        map["TicketNo"] = encode.encrypt(ticketNo)
        map["ComID"] = encode.encrypt(comId.toString())
        map["ServiceId"] = encode.encrypt(serviceId)

        map["Phone"] = encode.encrypt(cusId)
        map["CarNo"] = encode.encrypt(scanPlate)
        map["Flag"] = encode.encrypt(flagValue)
        map["PayType"] = encode.encrypt("1")
        map["Img"] = base64img
        val json = Gson().toJson(map)
        val requestBody =
                RequestBody.create(MediaType.parse("text/plain"), json)
        val apiService = SjServiceFactory
                .createService(ApiService::class.java)
        // The loading consumer runs when the request is subscribed. The result then goes through
        // `ResultMapper` to either the success consumer or the error consumer.
        apiService.validateTicketNo(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(SubmitOrderLoadingConsumer(this))
                .subscribe(SubmitOrderSuccessConsumer(this),
                        SubmitOrderErrorConsumer(this))
    }

    /**
     * Same request shape as `submitOrder`, except the image key is "Image", there is no "Flag" or
     * "PayType", and the body goes to `validatePartnerCode`.
     */
    private fun submitPinAnOrder() {
        val pinAn: Int = PreferenceHelper.getValue(mContext, "pin_an", 0) as Int

        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        AppLogger.logDebug(this, "下单图片地址 $imgPath")
        base64img = BitmapUtils.encodeBitmapPathToBase64(imgPath, "jpg")
        //校验订单
        val map = HashMap<String, String>()
        val encode = DesCipher()
        map["TicketNo"] = encode.encrypt(ticketNo)
        map["ComID"] = encode.encrypt(comId.toString())
        map["ServiceId"] = encode.encrypt(serviceId)

        map["Phone"] = encode.encrypt(cusId)
        map["CarNo"] = encode.encrypt(scanPlate)
        map["Image"] = base64img
        // Only a stored "pin_an" of exactly 1 adds "Image2". It is read from the temp file
        // "PinAnCoupon.jpeg" under `FileStorage`'s temp path.
        if (pinAn == 1) {
            //是平安卷，否则非平安卷
            val image2 = AppUtils.encodeFileToBase64(
                    File(FileStorage.getInstance().getTempPath("PinAnCoupon.jpeg")))
            map["Image2"] = image2
        }
        val json = Gson().toJson(map)
        val requestBody =
                RequestBody.create(MediaType.parse("text/plain"), json)
        val apiService = SjServiceFactory
                .createService(ApiService::class.java)
        apiService.validatePartnerCode(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .doOnSubscribe(SubmitOrderLoadingConsumer(this))
                .subscribe(SubmitOrderSuccessConsumer(this),
                        SubmitOrderErrorConsumer(this))
    }

    /**
     * Sends the order's position together with the company's stored position. Missing company
     * values default to 0.0f and 0. The map mixes number and string values. Neither consumer is
     * told about the subscription start, so no loading state is shown.
     */
    private fun saveCoordinate(orderNo: String, orderLat: Double, orderLng: Double) {
        val comLat = PreferenceHelper.getValue(mContext, "com_lat", 0.0f) as Float
        val comLng = PreferenceHelper.getValue(mContext, "com_lng", 0.0f) as Float
        val comId = PreferenceHelper.getValue(mContext, "com_id", 0) as Int
        val map = HashMap<String, Any>()
        map["OrderNo"] = orderNo
        map["ComID"] = comId
        map["OrderLat"] = orderLat
        map["OrderLng"] = orderLng
        map["ComLat"] = comLat
        map["ComLng"] = comLng
        // Unlike the order requests, whose fields are DES-encoded one by one, this map goes through
        // RequestBodyFactory, which encodes the JSON as a whole.
        val requestBody = RequestBodyFactory.buildJsonBody(map)
        SjServiceFactory.createService(ApiService::class.java)
                .saveCoordinate(requestBody)
                .map(ResultMapper())
                .compose(SchedulerTransformer())
                .subscribe(CoordinateSuccessConsumer(this),
                        CoordinateErrorConsumer)
    }

    /**
     * Reads every extra this screen depends on and fills the views. Card mode shows only the card
     * button and the recognised plate.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        isCard = intent.getBooleanExtra("card", false)

        orderLat = PreferenceHelper.getValue(this, "lat", "") as String
        orderLng = PreferenceHelper.getValue(this, "lng", "") as String
        //接收路径
        imgPath = intent.getStringExtra("recog_path")!!
        AppLogger.logDebug(this, "图片地址 $imgPath")
        //图片展示
        Picasso.with(this).load("file://" + imgPath).into(mRecognizedImg)
        //扫描车牌
        scanPlate = intent.getStringExtra("number") as String

        if (!isCard) {
            serviceId = intent.getStringExtra("service_id")!!
            applyPlate = intent.getStringExtra("car_no")!!
            if (TextUtils.isEmpty(applyPlate)) {
                emptyBindPlate = true
            }

            serviceName = intent.getStringExtra("service_name")!!
            ticketNo = intent.getStringExtra("ticket_no")!!
            cusId = intent.getStringExtra("ticket_cus_id")!!
            isPinAn = intent.getIntExtra("isPinAn", -1)
            mCarModel.text = "本券适用车型:$serviceName"
            mBindPlate.text = "本券适用车牌:$applyPlate"
        } else {//卡扫描展示底部布局
            mCardBtn.visibility = View.VISIBLE
            ll_result_bottom_warn.visibility = View.GONE
            ll_result_btn.visibility = View.GONE
            mCardBtn.visibility = View.VISIBLE
            mCarModel.visibility = View.GONE
            mBindPlate.visibility = View.GONE
        }
        mRecogPlate.text = "识别车牌:$scanPlate"
        // The popup is built once per screen. Typed plates come back through `PlateInputCallback`,
        // which can update the plate and its source via `setPlateNo` and `setPlateSource`.
        recogPop = RecogPop(this, true)
        recogPop.setPlateIn(PlateInputCallback(this))

        mTicketBtn.setOnClickListener(ActionClickListener(this))
        mCancel.setOnClickListener(ServiceItemClickListener(this))
        mCardBtn.setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Decides what follows a scan. On an exact match it shows nothing, so the screen stays as it
     * is. On a mismatch it may raise the failure count and always calls `failedScanPlate`. When no
     * plate is bound, it raises the count and asks the user to confirm the recognised number.
     */
    private fun filterPlate() {
        //字符串不空，比较匹配
        if (!StringUtils.isBlank(applyPlate)) {
            if (applyPlate.contains(",")) {
                // 绑定车牌多个时，校验
                val boundPlates = applyPlate.split(",".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (s in boundPlates) {
                    if (scanPlate.equals(s, ignoreCase = true)) {
                        hasBindPlate = true
                    }
                }
            } else {
                //绑定车牌
                if (applyPlate.equals(scanPlate, ignoreCase = true)) {
                    hasBindPlate = true
                }
            }
            if (!hasBindPlate) {
                // 当次次数超过3次 进行中间4位截取匹配
                if (AWashCarApplication.getInstance().status >= 3 && scanPlate.length >= 6) {
                    // This takes the characters at indexes 2 to 5, so for "AB1234C" it gives
                    // "1234". A scanned plate shorter than 6 characters (none was recognised)
                    // skips this check; every bound plate must be at least 6 characters long.
                    val scanMiddle = scanPlate.substring(2, 6)
                    if (applyPlate.contains(",")) {
                        // 绑定车牌多个时，校验
                        val boundPlates = applyPlate.split(",".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                        boundPlates.forEach {
                            if (scanMiddle.equals(it.substring(2, 6), ignoreCase = true)) {
                                middleFourMatch = true
                            }
                        }
                    } else {
                        //绑定车牌
                        val boundMiddle = applyPlate.substring(2, 6)
                        if (boundMiddle.equals(scanMiddle, ignoreCase = true)) {
                            middleFourMatch = true
                        }
                    }
                } else {//识别次数未达3次，累加失败次数
                    // A count of 0 jumps to 1 before the increment. Starting from 0, the first
                    // failure leaves 2, the second 3, and the third reaches the middle-four check.
                    if (AWashCarApplication.getInstance().status == 0) {
                        AWashCarApplication.getInstance().status = 1
                    }
                    AWashCarApplication.getInstance().status = AWashCarApplication.getInstance().status + 1
                }
                // Runs for every mismatch, whether or not the middle four characters matched.
                failedScanPlate()
            }
        } else {//绑定车牌为空
            // A blank bound plate also counts as a failure, with the same 0 to 2 jump.
            // `hasBindPlate` stays false.
            if (AWashCarApplication.getInstance().status == 0) {
                AWashCarApplication.getInstance().status = 1
            }
            AWashCarApplication.getInstance().status = AWashCarApplication.getInstance().status + 1
            val content = "识别车牌号码：$scanPlate\n" +
                    "请确认识别车牌号码是否与真实车牌相同？若不相同，请重新识别!"
            AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage(content)
                    .setPositiveButton("确定", DismissDialogListener.INSTANCE)
                    .setNegativeButton("重新识别", CardDialogListener(this)).show()
        }
    }

    /**
     * Picks between two dialogs. With the count at 3 or more and the middle four characters
     * matching, the user is sent to manual input and `ResultDialogListener` gets `retake` false.
     * Otherwise the dialog shows both plates and `retake` is true. For example, with a count of 3,
     * scanning "AB1234X" against "CD1234E" gives the manual-input dialog.
     */
    private fun failedScanPlate() {
        AppLogger.logDebug(this, "当前识别失败次数 " + AWashCarApplication.getInstance().status + " 是否包含中间4位一致" +
                middleFourMatch)
        mResultTip.text = "识别失败，请重新识别"

        val mismatchContent = "识别车牌号码[" + scanPlate + "]与绑定车牌号码[" + applyPlate + "]不一致，请重新识别！"
        val title: String
        val content: String
        val retake: Boolean
        //图片重新识别
        if (AWashCarApplication.getInstance().status >= 3 && middleFourMatch) {
            content = "您已经多次车牌识别无效，请使用手动输入模式！"
            title = "提示"
            retake = false
        } else {
            content = mismatchContent
            title = "重新识别"
            retake = true
        }
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", ResultDialogListener(this, retake))
                .create().show()
    }

    /**
     * Relies on `initView` having already set `applyPlate` and `scanPlate`.
     */
    override fun initData() {
        filterPlate()
    }

    /** What the app/plate/capture and listener classes reach on this screen. */
    companion object {
        /**
         * Static accessors that let the outside listener classes read and change this activity's
         * private state. The setters change only the fields, not the views already shown.
         */
        @JvmStatic fun matchesBoundPlate(a: MemoryResultActivity) = a.hasBindPlate
        /** A plate typed by hand (source "1"). */
        @JvmStatic fun isPlateEdited(a: MemoryResultActivity) = a.flagValue == "1"
        @JvmStatic fun showConfirmTip(a: MemoryResultActivity) = a.confirmTip()
        /** Shows the manual plate input over the result. */
        @JvmStatic fun showPlateInput(a: MemoryResultActivity) = a.recogPop.showAtLocation(a.rl_memory_result, Gravity.CENTER, 0, 0)
        @JvmStatic fun isCard(a: MemoryResultActivity) = a.isCard
        @JvmStatic fun getCarNo(a: MemoryResultActivity) = a.applyPlate
        @JvmStatic fun getServiceName(a: MemoryResultActivity) = a.serviceName
        @JvmStatic fun getServiceId(a: MemoryResultActivity) = a.serviceId
        @JvmStatic fun getTicketNo(a: MemoryResultActivity) = a.ticketNo
        @JvmStatic fun getTicketCusId(a: MemoryResultActivity) = a.cusId
        @JvmStatic fun getIsPinAn(a: MemoryResultActivity) = a.isPinAn
        @JvmStatic fun getContext(a: MemoryResultActivity) = a.mContext
        @JvmStatic fun getPlateNo(a: MemoryResultActivity) = a.scanPlate
        @JvmStatic fun setPlateNo(a: MemoryResultActivity, plate: String) { a.scanPlate = plate }
        @JvmStatic fun setPlateSource(a: MemoryResultActivity, source: String) { a.flagValue = source }
        @JvmStatic fun getInputPopup(a: MemoryResultActivity) = a.recogPop
        @JvmStatic fun submitPinAnOrder(a: MemoryResultActivity) = a.submitPinAnOrder()
        @JvmStatic fun submitOrder(a: MemoryResultActivity) = a.submitOrder()
        /** Saves the redeemed order's coordinates; a position never stored counts as 0. */
        @JvmStatic fun saveCoordinate(a: MemoryResultActivity, orderNo: String) {
            a.orderNo = orderNo
            a.saveCoordinate(orderNo, a.orderLat.toDoubleOrNull() ?: 0.0, a.orderLng.toDoubleOrNull() ?: 0.0)
        }
    }
}
