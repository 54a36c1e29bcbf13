/*
 * Hosts a CameraFragment that scans licence plates, then turns the recognised result into a saved
 * photo and starts MemoryResultActivity with the plate data. The fragment reports through the
 * FragmentBackValue callbacks: preview size, the latest NV21 frame, the recognition box and
 * finally the result array. sendRecogResult must arrive after sendFeedbackData, and the preview
 * size must already be set, because the frame is decoded at that size when the result comes in.
 * The service and ticket details read in initData are forwarded unchanged in every result intent,
 * and each launch path finishes this screen.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid

import statusbar.StatusBarUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.text.format.Time
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.kernal.plateid.RecogService
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import app.util3.AppUtils
import app.util3.BitmapUtils
import app.util3.PreferenceHelper
import app.util3.StringUtils
import kotlinx.android.synthetic.main.activity_camera_memory.*
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Random

/**
 * 车牌识别的主界面
 *
 */
class MemoryCameraActivity : BaseActivity(), CameraFragment.FragmentBackValue {
    private lateinit var bitmap: Bitmap
    private lateinit var bitmapCopy: Bitmap
    private var recogPath: String? = null
    private lateinit var feedbackData: ByteArray
    private var isCard = false
    private var openDoorStatus = false

    private var isPinAn = -1

    /**
     * An empty first element sends the result to launchResultDirect; any other value goes to
     * handleResultArray.
     */
    private fun dispatchRecogResult(result: Array<String>) {
        if (result[0] != "") {
            handleResultArray(result)
        } else {
            launchResultDirect(result)
        }
    }

    /**
     * The first element holds plate strings separated by ";", with trailing empties dropped, so
     * "A;" gives one entry and "A;B;" gives two. One entry decodes the frame, adds a watermark,
     * caches the photo and reads the box from the result. Several entries go to
     * MemoryResultActivity with the joined plates and no photo of their own.
     */
    private fun handleResultArray(result: Array<String>) {
        var time = result[0].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (time.size == 1) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            options.inPurgeable = true
            options.inInputShareable = true
            val out = ByteArrayOutputStream()
            // This decode passes preHeight as the image width and preWidth as the height, the
            // reverse of launchResultDirect.
            YuvImage(feedbackData, ImageFormat.NV21, preHeight, preWidth, null)
                .compressToJpeg(Rect(0, 0, preHeight, preWidth), 100, out)
            bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options)
            bitmapCopy = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, null, true)
            // The saved copy has currentTips drawn on it, so the door prompt from setTipsStatus
            // shows in the stored image.
            recogPath = BitmapUtils.saveJpegToCache(
                createWatermark(bitmapCopy, currentTips), BitmapUtils.currentTimestamp()
            )
            launchResultActivity(result)
        } else {
            val intent = Intent(this, MemoryResultActivity::class.java)
            for (i in time.indices) {
                time = result[0].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // number and color are fields that are not cleared, so += appends to whatever
                // earlier results left in them.
                number += time[i] + ";\n"
                color += time[i] + ";\n"
                // After the loop, time holds result[11] split on ";" and is sent as a String
                // array.
                time = result[11].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
            intent.putExtra("number", number)
            intent.putExtra("color", color)
            intent.putExtra("time", time)
            intent.putExtra("recogType", recogType)
            intent.putExtra("recog_path", recogPath)
            intent.putExtra("car_no", bindCarNo)
            intent.putExtra("service_name", serviceName)
            intent.putExtra("card", isCard)
            intent.putExtra("service_id", serviceId)
            intent.putExtra("ticket_cus_id", cusId)
            intent.putExtra("ticket_no", ticketNo)
            intent.putExtra("isPinAn", isPinAn)
            finish()
            startActivity(intent)
        }
    }

    /**
     * Used when the first element is empty. The box comes from the last sendSensitivenessArea
     * call, not from the result. The photo is saved to pictureDir without a watermark.
     */
    private fun launchResultDirect(result: Array<String>) {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inPurgeable = true
        options.inInputShareable = true
        val out = ByteArrayOutputStream()
        YuvImage(feedbackData, ImageFormat.NV21, preWidth, preHeight, null)
            .compressToJpeg(Rect(0, 0, preWidth, preHeight), 100, out)
        bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options)
        // The identity matrix makes createBitmap return an unchanged copy.
        val m = Matrix()
        m.reset()
        bitmapCopy = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        recogPath = savePicture(bitmapCopy)
        val intent = Intent(this, MemoryResultActivity::class.java)
        number = result[0]
        color = result[1]
        if (result[1] == null) {
            color = "null"
        }
        // areas holds left, top, right, bottom. For example, (100, 200, 500, 320) gives left 100,
        // top 200, width 400 and height 120.
        val x = areas[0]
        val y = areas[1]
        val w = areas[2] - areas[0]
        val h = areas[3] - areas[1]
        intent.putExtra("number", number)
        intent.putExtra("color", color)
        intent.putExtra("recog_path", recogPath)
        intent.putExtra("left", x)
        intent.putExtra("top", y)
        intent.putExtra("width", w)
        intent.putExtra("height", h)
        intent.putExtra("time", result[11])
        intent.putExtra("recogType", recogType)
        intent.putExtra("car_no", bindCarNo)
        intent.putExtra("service_name", serviceName)
        intent.putExtra("card", isCard)
        intent.putExtra("service_id", serviceId)
        intent.putExtra("ticket_cus_id", cusId)
        intent.putExtra("ticket_no", ticketNo)
        startActivity(intent)
        finish()
    }

    /**
     * Elements 7 to 10 are read as left, top, right, bottom. For example, 50, 60, 250, 110 give
     * width 200 and height 50. A non-numeric value throws NumberFormatException.
     */
    private fun launchResultActivity(result: Array<String>) {
        val intent = Intent(this, MemoryResultActivity::class.java)
        number = result[0]
        color = result[1]
        val x = result[7].toInt()
        val y = result[8].toInt()
        val w = Integer.parseInt(result[9]) - Integer.parseInt(result[7])
        val h = Integer.parseInt(result[10]) - Integer.parseInt(result[8])
        intent.putExtra("number", number)
        intent.putExtra("color", color)
        intent.putExtra("left", x)
        intent.putExtra("top", y)
        intent.putExtra("width", w)
        intent.putExtra("height", h)
        intent.putExtra("recog_path", recogPath)
        intent.putExtra("recogType", recogType)
        intent.putExtra("car_no", bindCarNo)
        intent.putExtra("service_name", serviceName)
        intent.putExtra("card", isCard)
        intent.putExtra("service_id", serviceId)
        intent.putExtra("ticket_cus_id", cusId)
        intent.putExtra("ticket_no", ticketNo)
        intent.putExtra("isPinAn", isPinAn)
        startActivity(intent)
        finish()
    }

    /**
     * Builds a yyyyMMdd_HHmmss name, zero-padding each part below 10. Time.month is zero-based,
     * hence the +1, so March day 5 at 9:07:02 yields "...0305_090702".
     */
    private fun pictureName(): String {
        val t = Time()
        t.setToNow()
        val year = t.year
        val month = t.month + 1
        val day = t.monthDay
        val hour = t.hour
        val minute = t.minute
        val second = t.second
        var picName: String
        picName = if (month < 10) {
            year.toString() + "0" + month.toString()
        } else {
            year.toString() +
                    month.toString()
        }
        picName = if (day < 10) {
            picName + "0" + day.toString() + "_"
        } else {
            picName +
                    day.toString() + "_"
        }
        picName = if (hour < 10) {
            picName + "0" + hour.toString()
        } else {
            picName +
                    hour.toString()
        }
        picName = if (minute < 10) {
            picName + "0" + minute.toString()
        } else {
            picName +
                    minute.toString()
        }
        picName =
            if (second < 10) {
                picName + "0" + second.toString()
            } else {
                picName + second.toString()
            }
        return picName
    }

    /**
     * These are four prompts asking the user to open a particular car door. setTipsStatus picks
     * one of them.
     */
    private val tipsArr = arrayOf("请打开车的左前门", "请打开车的右前门", "请打开车左后门", "请打开车的右后门")
    private var currentTips = ""
    //不用后台判断，前台随机播放
    private fun setTipsStatus() {
        if (openDoorStatus) {
            //不用后台判断，前台随机播放
            val index = Random().nextInt(4)
            currentTips = tipsArr[index]
            mRecogTitle.text = currentTips

        } else {
            mRecogTitle.visibility = View.GONE
        }
    }

    override fun sendRecogResult(result: Array<String>) {
        dispatchRecogResult(result)
    }

    /**
     * Back finishes the activity, and super still receives the key afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    private var preWidth = 0
    private var preHeight = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Card mode skips every extra below, so the service fields keep their "" defaults and
        // isPinAn stays -1.
        isCard = intent.getBooleanExtra("card", false)
        //不用后台判断，前台随机播放
        openDoorStatus = PreferenceHelper.getValue(this, "open_door", false) as Boolean

        setTipsStatus()
        if (!isCard) {
            // Each of these extras is required outside card mode. A missing one throws
            // NullPointerException through !!.
            serviceId = intent.getStringExtra("service_id")!!
            bindCarNo = intent.getStringExtra("car_no")!!
            serviceName = intent.getStringExtra("service_name")!!
            ticketNo = intent.getStringExtra("ticket_no")!!
            cusId = intent.getStringExtra("ticket_cus_id")!!
            isPinAn = intent.getIntExtra("isPinAn", -1)
        }
        // A blank service name leaves the car-type label as the layout sets it, while a blank car
        // number hides its label.
        if (!StringUtils.isBlank(serviceName)) {
            mCarType.text = "适用车型:$serviceName"
        }
        if (!StringUtils.isBlank(bindCarNo)) {
            mCarNo.text = "适用车牌:$bindCarNo"
        } else {
            mCarNo.visibility = View.GONE
        }
    }

    override fun initView() {
        initToolbar("识别车牌", mToolbar, true, tool_bar_title)
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_bg_color))
        mToolbar.setNavigationIcon(R.mipmap.icon_back)
        tool_bar_title.setTextColor(ContextCompat.getColor(this, R.color.white))
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.app_bg_color))
        // Sets the recognition service's initializeType from recogType, which is true and not
        // reassigned in this class.
        RecogService.initializeType = recogType
        setScreenSize(this)
        // Looks up the already-inflated CameraFragment by its view id; the cast fails if another
        // fragment sits there.
        fragment = fragmentManager.findFragmentById(R.id.sv) as CameraFragment
    }

    override fun updateViews(isRefresh: Boolean) {
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_camera_memory
    }

    /**
     * 后台数据回调获取
     *
     * @param data
     */
    override fun sendFeedbackData(data: ByteArray) {
        // Keeps only the newest frame. Reading feedbackData before the first call throws
        // UninitializedPropertyAccessException.
        feedbackData = data
    }

    /**
     * 预览尺寸回调
     *
     */
    override fun sendPreviewSize(width: Int, height: Int) {
        // Both values stay 0 until this callback runs, and both decode paths build their YuvImage
        // from them.
        preWidth = width
        preHeight = height
    }

    private lateinit var fragment: CameraFragment
    private var screenWidth = 0
    private var screenHeight = 0

    @SuppressLint("NewApi")
    private fun setScreenSize(context: Context) {
        val wm = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        var widthPixels: Int
        var heightPixels: Int
        if (Build.VERSION.SDK_INT >= 13) {
            val size = Point()
            if (Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(size)
            } else {
                display.getSize(size)
            }
            widthPixels = size.x
            heightPixels = size.y
        } else {
            widthPixels = display.width
            heightPixels = display.height
        }
        screenWidth = widthPixels
        screenHeight = heightPixels
        Log.d("camera", "setScreenSize: $screenWidth" + "---" + screenHeight)
        Log.d(
            "camera",
            "setScreenSize: "
                    + AppUtils.getScreenWidth(this)
                    + "---"
                    + AppUtils.getScreenHeight(this)
        )
    }

    /**
     * Indices 0 to 3 are left, top, right, bottom, as written by sendSensitivenessArea.
     */
    private val areas = IntArray(4)

    /**
     * 车牌识别区域的边界
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    override fun sendSensitivenessArea(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        areas[0] = left
        areas[1] = top
        areas[2] = right
        areas[3] = bottom
    }

    /**
     * 水印
     *
     * @param target
     * @param mark
     * @return
     */
    private fun createWatermark(target: Bitmap, mark: String): Bitmap {
        val p = Paint()
        p.color = Color.RED
        p.textSize = AppUtils.dp2px(this, 20f).toFloat()
        val bmp = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        p.isAntiAlias = true //去除锯齿
        canvas.drawBitmap(target, 0f, 0f, p)
        canvas.drawText(
            mark,
            AppUtils.dp2px(this, 20f).toFloat(),
            AppUtils.dp2px(this, 20f).toFloat(),
            p
        )
        canvas.save()
        canvas.restore()
        return bmp
    }

    private fun savePicture(bitmap: Bitmap): String {
        // Names are unique only to the second, so a second save in the same second replaces the
        // earlier file.
        val path = "plateID_" + pictureName()
        val filePath = "$pictureDir$path.jpg"
        val dir = File(pictureDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val f = File(filePath)
        if (f.exists()) {
            f.delete()
        }
        // Write errors are printed, and filePath is returned even if nothing was written.
        try {
            f.createNewFile()
            val out = BufferedOutputStream(
                FileOutputStream(f)
            )
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            } finally {
                out.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return filePath
    }

    /**
     * These fields hold the last recognition result and the intent extras. They are copied into
     * every result intent.
     */
    private var number = ""
    private var color = ""
    private var recogType = true
    private var serviceId = ""
    private var serviceName = ""
    private var ticketNo = ""
    private var cusId = ""
    private var bindCarNo = ""

    companion object {
        /**
         * The trailing slash lets savePicture append the file name directly.
         */
        val pictureDir = "${Environment.getExternalStorageDirectory()}/DCIM/Camera/"
    }
}
