/*
 * The merchant home screen builds a grid menu, shows the merchant's name and avatar with today's
 * counts, and sends scan results to the ticket, card or order screens through the presenter.
 * initInject builds the presenter. initView asks for runtime permissions and subscribes to RxBus
 * download and new-order events. initData fills the menu, and onResume reloads the counts, the
 * scan-ban state and the booking badge on each return. A scan ban sets canUseScan to false and
 * starts a TimeCount countdown, which rewrites the ban dialog each second and lifts the ban when
 * it ends. Methods marked with PermissionsDispatcher annotations run through its generated
 * permission-check calls, and their answers arrive through onRequestPermissionsResult.
 */
package com.misara.cyzl.ACarWashSJ.module.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.misara.cyzl.ACarWashSJ.R
import app.adapter.MenuGridAdapter
import app.center.listeners.DismissClickListener
import app.dialog.ConfirmMessageDialog
import app.home.HomeContract
import app.home.HomePresenter
import app.home.ServiceMenuClickListener
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity
import com.misara.cyzl.ACarWashSJ.model.CardModel
import com.misara.cyzl.ACarWashSJ.model.FirAppInfo
import com.misara.cyzl.ACarWashSJ.model.MenuItem
import com.misara.cyzl.ACarWashSJ.model.TodayNum
import com.misara.cyzl.ACarWashSJ.model.UserQrCodeOrder
import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckTicketActivity
import com.misara.cyzl.ACarWashSJ.service.ImageCheckService
import com.misara.cyzl.ACarWashSJ.view.MDProgressDialog
import com.misara.cyzl.ACarWashSJ.zbar.ScanActivity
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import app.injection.DaggerHomeActivityComponent
import constants.SysConstants
import de.hdodenhof.circleimageview.CircleImageView
import app.model.FileDownloadEvent
import app.model.NewOrderEvent
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import app.di.provider.HomeModule
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import com.misara.cyzl.ACarWashSJ.application.AppSingleton
import app.util3.AppLogger
import app.util3.AppUtils
import app.util3.MapHelper
import app.util3.PreferenceHelper
import app.util3.RxBus
import app.util3.FileStorage
import app.util3.SpeechManager
import app.util3.StringUtils

/**
 * 主界面activity
 */
@RuntimePermissions
class HomeActivity : NewBaseActivity<HomePresenter>(), HomeContract.IHomeView {
    lateinit var mApp: AWashCarApplication
    /**
     * Ban notice dialog, null until the first ban arrives. showForbiddenScanResult creates a new
     * one for each ban, TimeCount.onTick rewrites its text, and onFinish and onStop dismiss it.
     */
    var dialog: ConfirmMessageDialog? = null
    /**
     * Set only once a ban arrives, so every cancel call checks isInitialized first.
     */
    lateinit var timer: TimeCount
    /**
     * 首页菜单数据
     */
    lateinit var adapter: MenuGridAdapter
    /**
     * Menu order is fixed by initData, and showBookOrderNumbers replaces the entry at index 2.
     */
    lateinit var list: ArrayList<MenuItem>
    /**
     * Created non-cancelable in initView; finishProgress dismisses it only when it is showing.
     */
    lateinit var progressDialog: MDProgressDialog
    // 第一次按下按键的时间
    var firstPressedTime: Long = 0
    /**
     * 是否可以使用扫一扫
     */
    var canUseScan = true
    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    var isFirstLoc = true
    /**
     * While a ban is active, this shows the ban dialog again and returns without scanning.
     * Otherwise the scanner's answer comes back to onActivityResult under REQUEST_SCAN.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun showCamera() {
        if (!canUseScan) {
            if (dialog != null) {
                dialog!!.show()
            }
            return
        }
        val intent = Intent()
        intent.setClass(this, ScanActivity::class.java)
        startActivityForResult(intent, REQUEST_SCAN)
    }

    /**
     * Runs when camera permission is refused; the positive button is handled by
     * AppSettingsClickListener.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun showCameraDialog() {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("无法打开摄像头,请检查是否拒绝了相机权限")
                .setPositiveButton("确定", AppSettingsClickListener(this))
                .setNegativeButton("取消", DismissClickListener.instance).create().show()
    }

    /**
     * Name and avatar URL come from preferences and default to empty. The avatar is fetched only
     * when non-empty, resized to an 80dp square, with a placeholder while loading.
     */
    override fun showMerchantInfo() {
        val name = PreferenceHelper.getValue(context, "com_name", "") as String
        val avatar = PreferenceHelper.getValue(context, "avatar", "") as String
        val mBusinessName = findViewById<TextView>(R.id.mBusinessName)!!
        mBusinessName.text = name
        if (!TextUtils.isEmpty(avatar)) {
            Picasso
                    .with(context)
                    .load(avatar)
                    .resize(AppUtils.dp2px(this, 80f), AppUtils.dp2px(this, 80f))
                    .placeholder(R.drawable.ic_default_avatar)
                    .noFade()
                    .into(findViewById<CircleImageView>(R.id.mAvatar))
        }
    }

    override fun finishProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Two request codes are handled. A scan with RESULT_OK goes by the "type" extra: 0 is a QR
     * code, 1 is a ping-an ticket sent straight to CheckResultActivity with isPinAn set to 1, and
     * any other value is ignored. An install request installs the APK at SysConstants.APK_PATH, or
     * shows a toast when refused.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //扫码结果
        if (requestCode == REQUEST_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                val resultData = data?.getStringExtra("result")
                // When data is null, type is null, which matches neither 0 nor 1, so nothing
                // happens.
                val type = data?.getIntExtra("type", -1)
                // A QR result that StringUtils reports as having Chinese text gets an error
                // dialog. Any other QR result goes to presenter.decryptQrCode, and the !! there
                // throws if the "result" extra is missing.
                if (type == 0) {
                    //如果是二维码
                    if (StringUtils.containsChineseIfPresent(resultData)) {
                        AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("您的二维码有误，请扫描指定的二维码图片！")
                                .setPositiveButton("确定", DismissClickListener.instance).create().show()
                    } else presenter.decryptQrCode(resultData!!)
                } else if (type == 1) {
                    //平安协议
                    AppLogger.logDebug(this, "平安二维码--->$resultData")
                    val intent = Intent()
                    intent.putExtra("ticketNo", resultData)
                    intent.putExtra("isPinAn", 1)
                    intent.setClass(context, CheckResultActivity::class.java)
                    startActivity(intent)
                }
            }
        } else if (requestCode == REQUEST_INSTALL) {
            if (resultCode == Activity.RESULT_OK) {
                AppUtils.installApk(context, SysConstants.APK_PATH)
            } else {
                AppLogger.showToast(this, "授权失败,无法安装应用")
            }
        }
    }

    override fun updateViews(isRefresh: Boolean) {

    }

    /**
     * isPinAn 0 marks this ordinary ticket path, apart from the type-1 scan path that sends 1.
     */
    override fun showTicketResult(result: String) {
        AppLogger.logDebug(this, "进入券选择服务界面")
        val intent = Intent()
        intent.putExtra("ticketNo", result)
        intent.putExtra("isPinAn", 0)
        intent.setClass(context, CheckResultActivity::class.java)
        startActivity(intent)
    }

    override fun showScanFailDialog(result: String) {
        AlertDialog.Builder(this).setTitle("提示").setMessage(result)
                .setPositiveButton("确定", DismissClickListener.instance).create().show()
    }

    /**
     * The JSON is parsed into a CardModel that travels in the intent to ServiceItemActivity.
     * Before that, "open_door" is stored as true only when isOpenDoor is 0; for example,
     * isOpenDoor 1 stores false.
     */
    override fun goCardInfo(result: String) {
        val intent = Intent()
        //扫卡,并且提示相关信息
        val cardModel = CardModel.jsonToObject(result)
        intent.putExtra("cardModel", cardModel)
        //保存状态值
        val openDoor = cardModel.isOpenDoor == 0
        PreferenceHelper.putValue(context, "open_door", openDoor)
        intent.setClass(this, ServiceItemActivity::class.java)
        startActivity(intent)
    }

    override fun showBookOrderNumbers(number: Int) {
        //显示下角标
        val item = MenuItem(R.drawable.ic_menu_booking, "预约订单", number != 0, number)
        // Index 2 is "预约订单" as built in initData, so reordering that list moves the badge onto
        // another item. A count of 0 takes the badge away.
        list.removeAt(2)
        list.add(2, item)
        adapter.setNewData(list)
    }

    override fun goScanOrder(result: UserQrCodeOrder) {
        val intent = Intent(context, ScanOrderActivity::class.java)
        intent.putExtra("qr_code_order", result)
        startActivity(intent)
    }

    /**
     * The dialog can't be cancelled by the back key or an outside tap, so the merchant must press
     * confirm, which ShowProgressDialogListener handles.
     */
    override fun showUpdateDialog(result: FirAppInfo) {
        val changeLog = result.changelog
        val versionShort = result.versionShort
        val dialog = AlertDialog.Builder(context).setTitle("版本更新")
                .setMessage("当前最新版本:$versionShort\n更新内容:$changeLog")
                .setPositiveButton("确定", ShowProgressDialogListener(this)).create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * result is a ban length in seconds. For example, 90 starts a 90000 ms countdown that ticks
     * every 1000 ms. A zero or negative value changes nothing, so a ban already running goes on.
     * The new dialog is not shown here; showCamera shows it on the next scan attempt.
     */
    override fun showForbiddenScanResult(result: Int) {
        if (result > 0) {
            canUseScan = false
            // A countdown still running would end the new ban early when it finishes.
            if (::timer.isInitialized) timer.cancel()
            dialog = ConfirmMessageDialog(this)
            timer = TimeCount(result * 1000L, 1000)
            timer.start()
        }
    }

    /**
     * Sets today's order and spread counts. The message icon shows the empty image when newmessage
     * is 0 and the new-message image for any other value.
     */
    override fun showTodayOrder(result: TodayNum) {
        findViewById<TextView>(R.id.mNewOrderNum)!!.text = "${result.orderNum}个"
        findViewById<TextView>(R.id.mNewSpreadNum)!!.text = "${result.memberNum}次"
        if (result.newmessage == 0) {
            Picasso
                    .with(this)
                    .load(R.drawable.ic_msg_none)
                    .into(findViewById<ImageView>(R.id.mMsgCenter))
        } else {
            Picasso
                    .with(this)
                    .load(R.drawable.ic_msg_new)
                    .into(findViewById<ImageView>(R.id.mMsgCenter))
        }
    }

    /**
     * 双击退出app
     */
    override fun onBackPressed() {
        // Back presses must come within 2000 ms of each other to exit. A press at t=0 shows the
        // toast, and a press at t=1500 exits. A press at t=2500 instead shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed()
        } else {
            AppLogger.showToast(this, "再按一次退出")
            firstPressedTime = System.currentTimeMillis()
        }
    }
    /**
     * Inner class so that it can read and write the activity's canUseScan and dialog fields.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {// 计时完毕时触发
            canUseScan = true
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        override fun onTick(millisUntilFinished: Long) {// 计时过程显示
            // The text needs a two-character minute field followed by a colon. For example, 05:30
            // becomes 05分:30秒 after the inserts, then 05分30秒 once the colon is removed.
            val time = AppUtils.formatMinSec(millisUntilFinished)
            val result = StringBuilder(time)
            result.insert(2, "分")
            result.insert(result.length, "秒")
            val remaining = result.toString().replace(":", "")
            Log.d("HomeActivity", "当前倒计时时间$remaining")
            val message = "因为您多次输入错误券码,已对您扫一扫功能进行暂停使用,将在${remaining}内恢复正常"
            val redSpan = ForegroundColorSpan(ContextCompat.getColor(this@HomeActivity, R.color.scan_ban_highlight))
            val blueSpan = ForegroundColorSpan(ContextCompat.getColor(this@HomeActivity, R.color.scan_ban_highlight))
            val spannableString = SpannableString(message)
            // Offsets 15 to 18 are fixed positions in the message and cover 扫一扫. The second span
            // ends before the five-character 内恢复正常 suffix and starts 11 from the end, so it covers
            // exactly the remaining time only when that text is six characters long, as in 05分30秒.
            spannableString.setSpan(blueSpan, 15, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(redSpan, message.length - 11, message.length - 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            dialog?.setMessage(spannableString)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shared speech and singleton state are released, the ban countdown is cancelled and the
        // image service is stopped, when this screen is destroyed.
        if (::timer.isInitialized) timer.cancel()
        SpeechManager.release()
        AppSingleton.clear()
        stopService(Intent(this, ImageCheckService::class.java))
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
    /**
     * Each time the screen returns to the front, it asks the presenter again for today's counts,
     * the scan-ban state and the booking count.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadTodayNum()
        presenter.checkScanBan()
        presenter.loadBookOrderCount()
    }

    /**
     * The ban dialog is hidden when the screen leaves view; showCamera shows it again while the
     * ban lasts.
     */
    override fun onStop() {
        super.onStop()
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Builds 11 menu entries, and their order decides which index each one has. Clicks go to
     * ServiceMenuClickListener, the push id is bound, and the header counters, settings and
     * message icons get their click listeners.
     */
    override fun initData() {

        list = ArrayList()
        list.add(MenuItem(R.drawable.ic_menu_scan, "扫一扫"))
        list.add(MenuItem(R.drawable.ic_menu_scan_order, "扫码下单"))
        list.add(MenuItem(R.drawable.ic_menu_booking, "预约订单"))
        list.add(MenuItem(R.drawable.ic_menu_spread_code, "推广码"))
        list.add(MenuItem(R.drawable.ic_menu_etc_code, "微etc推广码"))
        list.add(MenuItem(R.drawable.ic_menu_service_manage, "服务项目管理"))
        list.add(MenuItem(R.drawable.ic_menu_my_order, "我的订单"))
        list.add(MenuItem(R.drawable.ic_menu_my_income, "我的收入"))
        list.add(MenuItem(R.drawable.ic_menu_sale, "本店促销"))
        list.add(MenuItem(R.drawable.ic_menu_channel, "渠道客户"))
        list.add(MenuItem(R.drawable.ic_menu_help, "帮助中心"))
        adapter = MenuGridAdapter(list)
        // Three columns turn the 11 entries into four rows, the last one holding two items.
        findViewById<RecyclerView>(R.id.mMenuList)!!.layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.mMenuList)!!.adapter = adapter
        adapter.setOnItemClickListener(ServiceMenuClickListener(this))
        presenter.bindPushId()
        findViewById<TextView>(R.id.mNewOrderNum)!!.setOnClickListener(CurrentOrderClickListener(this))
        findViewById<TextView>(R.id.new_order)!!.setOnClickListener(CurrentOrderClickListener(this))
        findViewById<ImageView>(R.id.mSetting)!!.setOnClickListener(MoreClickListener(this))

        findViewById<TextView>(R.id.mNewSpread)!!.setOnClickListener(SpreadUserClickListener(this))
        findViewById<TextView>(R.id.mNewSpreadNum)!!.setOnClickListener(SpreadUserClickListener(this))
        findViewById<ImageView>(R.id.mMsgCenter)!!.setOnClickListener(MsgCenterClickListener(this))
    }


    /**
     * Builds the Dagger component from the application component and a HomeModule for this view,
     * then injects this activity.
     */
    override fun initInject() {
        DaggerHomeActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent())
                .setModule(HomeModule(this)).build().inject(this)
    }

    /**
     * The presenter is told first that install permission has not been granted. Next the
     * permission check runs, which leads to applyPermissions when the permissions are granted or
     * to accessFileDenied when they are refused.
     */
    override fun initView() {
        mApp = AWashCarApplication.getInstance()
        presenter.onInstallPermissionResult(false)
        applyPermissionsWithPermissionCheck()
        progressDialog = MDProgressDialog(this)
        progressDialog.setCancelable(false)
        // Results are delivered on the main thread, so the consumer can update the progress
        // dialog, until the screen is destroyed.
        RxBus.toObservable(FileDownloadEvent::class.java)
                .onBackpressureBuffer().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(this)
                .subscribe(DownloadProgressConsumer(this))
        findViewById<CircleImageView>(R.id.mAvatar)!!.setOnClickListener(MerchantInfoClickListener(this))
        // No schedulers are set here, so NewOrderNoticeConsumer runs on whichever thread posts the
        // event. The subscription ends with the lifecycle binding.
        RxBus.toObservable(NewOrderEvent::class.java)
                .bindToLifecycle(this)
                .subscribe(NewOrderNoticeConsumer(this))
    }


    /**
     * Camera-gated entry to manual ticket checking.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun goToTicket() {
        startActivity(Intent(this, CheckTicketActivity::class.java))
    }

    /**
     * Runs when any of the six storage, location, phone-state or audio permissions is refused.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    fun accessFileDenied() {
        AlertDialog.Builder(this).setTitle("您拒绝了权限授予").setMessage("将无法正常使用app功能，请去开启权限")
                .setPositiveButton("是", AppSettingsClickListener(this)).
                        setNegativeButton("否", DismissClickListener.instance).create().show()
    }

    /**
     * The default Realm configuration is set first: the file uploadImg.realm, schema version 1,
     * kept in the FileStorage database directory. Later calls that ask Realm for its default
     * instance use it. After that, an update check runs, a location client is created, and
     * ImageCheckService is started, which onDestroy stops.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    fun applyPermissions() {
        val builder = RealmConfiguration.Builder().name("uploadImg.realm").schemaVersion(1)
        val dbPath = FileStorage.getInstance().dbPath
        Realm.setDefaultConfiguration(builder.directory(File(dbPath)).build())
        presenter.checkUpdate()
        MapHelper.createLocationClient(this, LocationUpdateListener(this))
        startService(Intent(this, ImageCheckService::class.java))
    }


    /**
     * Request codes that onActivityResult uses to tell scanner results apart from
     * install-permission results.
     */
    companion object {
        /**
         * 请求码
         */
        const val REQUEST_SCAN = 0
        const val REQUEST_INSTALL = 1
    }

}
