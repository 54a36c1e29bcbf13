/*
 * Small listener and consumer classes that HomeActivity hands to its views, dialogs, event streams
 * and location client. Each one holds the activity and reaches into its public progressDialog,
 * presenter and isFirstLoc. The update flow runs through two of them. ShowProgressDialogListener
 * shows progressDialog and starts presenter.downloadApk, and DownloadProgressConsumer then turns
 * each download event into a percentage on that same dialog. The navigation listeners only start
 * other screens, some with extras. LocationUpdateListener stores every good fix as text under
 * "lat" and "lng" and logs only the first one.
 */
package com.misara.cyzl.ACarWashSJ.module.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.model.FileDownloadEvent
import app.model.NewOrderEvent
import app.util3.AppLogger
import app.util3.AppUtils
import app.util3.PreferenceHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity
import com.misara.cyzl.ACarWashSJ.module.more.MoreActivity
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity
import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity
import io.reactivex.functions.Consumer

/*
 * The home screen's buttons, dialogs, events and location.
 */

/** Opens the app's settings page, where a refused permission can be allowed. */
private fun openAppSettings(activity: HomeActivity) {
    // The URI is built from activity.packageName, so the details page opened is always this app's
    // own.
    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
}

/**
 * Dialog button that dismisses the dialog before leaving for the settings page, so the dialog is
 * not still showing when the user comes back.
 */
class AppSettingsClickListener(private val activity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        openAppSettings(activity)
    }
}

/** 版本更新 accepted: the progress shows while the APK downloads. */
class ShowProgressDialogListener(private val activity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed and the progress dialog shown before downloadApk, so the first
        // progress event already finds the progress dialog on screen.
        dialog.dismiss()
        activity.progressDialog.show()
        activity.presenter.downloadApk()
    }
}

/** 今日订单 */
class CurrentOrderClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The extra key "current_order" must match the one the target screen reads; renaming
        // either side silently drops the flag.
        activity.startActivity(Intent(activity, MyOrderActivity::class.java).putExtra("current_order", true))
    }
}

/** 设置 */
class MoreClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, MoreActivity::class.java))
    }
}

/** 今日推广会员: the promotion records of today. */
class SpreadUserClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The date is formatted from the clock at the moment of the tap, so a screen left open
        // past midnight asks for the new day.
        activity.startActivity(Intent(activity, SpreadUserActivity::class.java)
                .putExtra("date", AppUtils.INSTANCE.formatDate(System.currentTimeMillis())))
    }
}

/** 消息中心 */
class MsgCenterClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, MsgCenterActivity::class.java))
    }
}

/** 我的信息 */
class MerchantInfoClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, MyInfoActivity::class.java))
    }
}

/** The APK's download progress, from the download client's progress events. */
class DownloadProgressConsumer(private val activity: HomeActivity) : Consumer<FileDownloadEvent> {
    override fun accept(event: FileDownloadEvent) {
        // A total of 0 or less is skipped, which also avoids dividing by zero. For example,
        // current 512 and total 2048 give 512*100/2048 = 25, so the dialog shows 25%.
        if (event.total > 0) {
            activity.progressDialog.setProgress((event.current * 100 / event.total).toInt())
        }
    }
}

/** A new order was pushed: the figures of the day are asked again. */
class NewOrderNoticeConsumer(private val activity: HomeActivity) : Consumer<NewOrderEvent> {
    override fun accept(event: NewOrderEvent) {
        // Only the day's figures reload; nothing in the event is read.
        activity.presenter.loadTodayNum()
    }
}

/** The shop's position on start: kept for the orders' coordinates ("lat" / "lng"). */
class LocationUpdateListener(private val activity: HomeActivity) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // An errorCode of 0 is a successful fix. A null location is ignored without any log.
        if (location != null && location.errorCode == 0) {
            // Stored as strings on every good fix, not only the first, so the saved values follow
            // the latest position.
            PreferenceHelper.putValue(activity, "lat", location.latitude.toString())
            PreferenceHelper.putValue(activity, "lng", location.longitude.toString())
            // isFirstLoc lives on the activity, so only the first good fix in the activity's life
            // is logged.
            if (activity.isFirstLoc) {
                activity.isFirstLoc = false
                AppLogger.logDebug(activity, "定位成功:" + location.latitude + "," + location.longitude)
            }
        } else if (location != null) {
            AppLogger.logError(activity, "定位失败:" + location.errorInfo)
        }
    }
}
