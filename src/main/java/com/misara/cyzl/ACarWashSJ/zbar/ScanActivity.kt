/*
 * Runs the camera QR scanner in mQRCode and acts as its delegate. The camera starts in onStart,
 * stops in onStop, and the view is destroyed in onDestroy. A successful scan returns the decoded
 * text and the chosen scanType as the activity result, then vibrates and finishes. When the
 * "pin_an" preference is 1, the second radio button is selected and frame bytes arrived, the
 * preview frame is also turned into a bitmap, rotated, saved as a JPEG and compressed if it is
 * large.
 */
package com.misara.cyzl.ACarWashSJ.zbar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Vibrator
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import cn.bingoogolapple.qrcode.core.QRCodeView
import app.util3.AppLogger
import app.util3.BitmapUtils
import app.util3.FileStorage
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import base.BasePresenter
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckTicketActivity
import top.zibin.luban.Luban
import java.io.File
import kotlinx.android.synthetic.main.activity_scan.*
import scan.CompressFilter
import scan.CompressListener

class ScanActivity : NewBaseActivity<BasePresenter>(), QRCodeView.Delegate {
    /**
     * Holds 0 or 1, set by the radio group, and is returned as the "type" extra.
     */
    private var scanType: Int = 0
    /**
     * Read once in initView; only the value 1 enables saving the frame.
     */
    private var pinAnStatus = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initInject() {}
    override fun initData() {}
    override fun updateViews(isRefresh: Boolean) {}
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onDestroy() {
        mQRCode.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mQRCode.startCamera()
        mQRCode.showScanRect()
        mQRCode.startSpot()
    }

    override fun onStop() {
        mQRCode.stopCamera()
        super.onStop()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        AppLogger.showToast(this, "开启相机出错")
    }

    override fun initView() {
        // The preference defaults to 0 when absent, and the cast assumes the stored value is an
        // Int.
        pinAnStatus = PreferenceHelper.getValue(this, "pin_an", 0) as Int
        mQRCode.setDelegate(this)
        mInputCode.setOnClickListener {
            val intent = Intent(mContext, CheckTicketActivity::class.java)
            startActivity(intent)
            // Finishing here means the scanner does not stay underneath the manual entry screen.
            finish()
        }
        back.setOnClickListener { v: View? -> finish() }
        val normalButton = mRg.getChildAt(0) as RadioButton
        // The child is checked before the listener is attached, so this does not fire it and scanType
        // keeps its initial 0.
        normalButton.isChecked = true
        // Ids other than the two buttons leave scanType unchanged.
        mRg.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.mRbNormal -> {
                    scanType = 0
                }
                R.id.mRbWaterMelon -> {
                    scanType = 1
                }
            }
        }
        introduction.setOnClickListener { v: View? ->
            val intent = Intent(mContext, JiesuanjiIntroActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onScanQRCodeSuccess(result: String, byte: ByteArray) {
        AppLogger.logDebug(this, "识别成功" + byte.size)
        // All three conditions must hold. An empty frame array skips the save, but the decoded
        // result is still returned.
        if (pinAnStatus == 1 && scanType == 1 && !(byte.size == 0)) {
            val camera = mQRCode.camera
            val parameters = camera.parameters
            // The preview size gives the raw frame dimensions, which yuvToBitmap needs to read the
            // byte layout.
            val width = parameters.previewSize.width // 宽度
            val height = parameters.previewSize.height // 高度
            val frame = BitmapUtils.yuvToBitmap(byte, width, height) // 获取 byte 的 bitmap 并保存
            // A 1920x1080 preview frame comes out as a 1080x1920 image.
            val rotated = adjustPhotoRotation(frame, 90)
            val file = BitmapUtils.saveJpegFile(rotated, "PinAnCoupon")
            zipFile(file)
        }
        val intent = Intent()
        intent.putExtra("result", result)
        //1.瓜  0.普通
        intent.putExtra("type", scanType)
        // The result is set before finish so the caller receives "result" and "type".
        setResult(RESULT_OK, intent)
        vibrate()
        finish()
    }

    // Compresses the saved image only when it is larger than 400 KB
    private fun zipFile(file: File) {
        // 400L * 1024 = 409600 bytes. Files at or below this size are kept as saved.
        if (file.length() <= 400L * 1024) {
            return
        }
        // Compressed output goes to the temp directory. ignoreBy(200) makes Luban leave inputs
        // under 200 KB alone.
        Luban.with(this).load(file).ignoreBy(200).setTargetDir(FileStorage.getInstance().getTempDir())
            .filter(CompressFilter).setCompressListener(CompressListener()).launch()
    }

    /**
     * 顺时针旋转图片
     */
    private fun adjustPhotoRotation(bm: Bitmap, orientationDegree: Int): Bitmap {
        val m = Matrix()
        // The rotation pivots on the centre, which leaves the image offset from the new bitmap's
        // origin, so the translation below corrects it.
        m.setRotate(orientationDegree.toFloat(), bm.width.toFloat() / 2, bm.height.toFloat() / 2)
        val targetX: Float
        val targetY: Float
        if (orientationDegree == 90) {
            targetX = bm.height.toFloat()
            targetY = 0f
        } else {
            targetX = bm.height.toFloat()
            targetY = bm.width.toFloat()
        }
        val values = FloatArray(9)
        m.getValues(values)
        val x1 = values[Matrix.MTRANS_X]
        val y1 = values[Matrix.MTRANS_Y]
        // This moves the original top-left corner to (targetX, targetY). For a 640x480 bitmap at
        // 90 degrees, the origin maps to (560, -80), the target is (480, 0), and the
        // post-translate is (-80, 80).
        m.postTranslate(targetX - x1, targetY - y1)
        // Width and height are swapped to fit the quarter-turned image.
        val rotated = Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(rotated)
        canvas.drawBitmap(bm, m, paint)
        return rotated
    }
}
