/*
 * Runs the home screen's server calls and hands each result back to the activity through small
 * consumer classes that take this presenter. Most calls follow the same pattern: read the stored
 * company id, build a signed or encrypted request body, map the response through ResultMapper,
 * move threads with SchedulerTransformer, and register the subscription with AppSingleton.add. The
 * update flow has three stages. checkUpdate fetches release info. downloadApk streams the package
 * to disk through writeStream. installApk then either installs it or sends the user to grant
 * install permission.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.AppUtils
import app.util3.PreferenceHelper
import cn.jpush.android.api.JPushInterface
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity
import constants.SysConstants
import okio.BufferedSource
import okio.Okio
import com.misara.cyzl.ACarWashSJ.application.AppSingleton
import java.io.File
import java.io.IOException
import java.util.HashMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomePresenter(val activity: HomeActivity) : HomeContract.IHomePresenter {

    override fun onCancel() {

    }

    override fun checkUpdate() {
        // The host can be overridden through the carwash.host system property, with the fixed host
        // as the fallback. The two %s slots in the path are filled from the format arguments in
        // order.
        val url = String.format(System.getProperty("carwash.host", "https://api.fir.im/") + "apps/latest/%s?api_token=%s", "", "")
        AppSingleton.add(AWashCarApplication.getAppComponent().getFirApi().getAppInfo(url).compose(SchedulerTransformer()).subscribe(UpdateInfoConsumer(this), UpdateCheckErrorConsumer(this)))
    }

    override fun bindPushId() {

        val params = HashMap<String?, String?>()
        // The preference lookup passes 0 as its default. The value is cast to Int, so whatever is
        // stored under com_id must be an Int.
        val comId = PreferenceHelper.getValue(activity, "com_id", 0) as Int

        val pushId = JPushInterface.getRegistrationID(activity)  //获取极光推送的 设备id
        // Nothing is sent when the push SDK returns no registration id.
        if (pushId != null) {
            params[""] = comId.toString()
            params["registrationId"] = pushId
            // The method name is signed together with the parameters and a timestamp, so it must
            // match what the server expects for this call.
            val requestBody = RequestBodyFactory.buildSignedBody(params, "SaveRegistrationId")
            AppSingleton.add(AWashCarApplication.getAppComponent().getCardApi().getTicketFlag(requestBody).map(ResultMapper()).compose(SchedulerTransformer()).subscribe(BindPushIdConsumer(this), BindPushErrorConsumer(this)))

        }
    }


    override fun decryptQrCode(result: String) {

        val params = HashMap<String?, String?>()
        val comId = PreferenceHelper.getValue(activity, "com_id", 0) as Int

        params[""] = comId.toString()
        params["EncryptStr"] = result

        val requestBody = RequestBodyFactory.buildSignedBody(params, "DecryptQRInfo")
        // The decrypted payload goes to TicketOrCardConsumer, which dispatches on its type. Errors
        // are shown in a dialog.
        AppSingleton.add(AWashCarApplication.getAppComponent().getCardApi().getTicketOrCard(requestBody).map(ResultMapper()).compose(SchedulerTransformer()).subscribe(
                TicketOrCardConsumer(this@HomePresenter), ApiErrorDialogConsumer(this@HomePresenter)))


    }


    override fun downloadApk() {

        // The download chain runs token, then download URL, then redirect resolution, then
        // response source. subscribeOn and the first observeOn keep the network work and the file
        // write in DownloadedFileSaver on the io scheduler. Only after that does it switch to the
        // main thread. There the toast runs on each item, the progress indicator is closed on
        // error before the stack trace is printed, and InstallApkAction runs on completion.
        AppSingleton.add(AWashCarApplication.getAppComponent().getFirApi().getDownloadToken("", "").flatMap(DownloadUrlMapper).flatMap(RedirectResolver).map(ResponseSourceMapper).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(DownloadedFileSaver(this)).observeOn(AndroidSchedulers.mainThread()).doOnError { activity.finishProgress() }.subscribe(DownloadCompleteToast(this), PrintStackTraceConsumer, InstallApkAction(this)))

    }


    override fun loadBookOrderCount() {
        val comId = PreferenceHelper.getValue(activity, "com_id", 0) as Int

        val bodyMap = hashMapOf<String, Any>("" to comId)
        val requestBody = RequestBodyFactory.buildJsonBody(bodyMap)
        AppSingleton.add(AWashCarApplication.getAppComponent().getNormalApi().getReservationOrderCount(requestBody).map(ResultMapper()).compose(SchedulerTransformer()).subscribe(BookOrderCountConsumer(this), ErrorLogConsumer(this)))

    }

    /** 请求服务器接口 */
    override fun loadTodayNum() {
        // The merchant info is shown before the request starts, so it appears whether or not the
        // count arrives.
        activity.showMerchantInfo()
        val comId = PreferenceHelper.getValue(activity, "com_id", 0) as Int

        val bodyMap = hashMapOf<String, Any>("" to comId)
        val requestBody = RequestBodyFactory.buildJsonBody(bodyMap)
        // This call builds its service through SjServiceFactory rather than the app component used
        // elsewhere.
        val disposable = SjServiceFactory.createService(ApiService::class.java).getStaticNum(requestBody).map(ResultMapper()).compose(SchedulerTransformer()).subscribe(TodayNumConsumer(this), ApiErrorMessageConsumer(this))

        AppSingleton.add(disposable)
    }

    override fun checkScanBan() {
        val comId = PreferenceHelper.getValue(activity, "com_id", 0) as Int

        val bodyMap = hashMapOf<String, Any>("" to comId)
        val jsonBody = RequestBodyFactory.buildJsonBody(bodyMap)
        val disposable = SjServiceFactory.createService(ApiService::class.java).getSeconds(jsonBody).map(ResultMapper()).compose(SchedulerTransformer()).subscribe(SecondsConsumer(this), ApiErrorMessageConsumer(this))
        AppSingleton.add(disposable)
    }

    fun installApk() {
        val canInstall: Boolean
        // From API 26, installing from this app needs the user's per-app permission. On older
        // versions installing is treated as allowed.
        canInstall = if (android.os.Build.VERSION.SDK_INT >= 26) {
            activity.packageManager.canRequestPackageInstalls()
        } else true
        if (canInstall) {
            // 安装应用
            AppUtils.installApk(activity, SysConstants.APK_PATH)

        } else {
            //没有权限 申请安装权限
            val packageURI = Uri.parse("package:" + activity.packageName)
            // Opens the unknown-sources settings page scoped to this package. The activity
            // receives the outcome under request code 1.
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun onInstallPermissionResult(succeed: Boolean) {
        // The succeed flag is not consulted; the dialog is dismissed in both cases.
        activity.dismissDialog()
    }

    /** 将输入流写入文件 */
    @Throws(IOException::class)
    fun writeStream(source: BufferedSource, file: File) {
        // mkdir creates only the last directory level, so the parent's own parent must already
        // exist.
        val parentFile = file.parentFile
        if (!parentFile.exists()) {
            parentFile.mkdir()
        }
        // Removes any earlier copy so the new download does not mix with old bytes.
        if (file.exists()) {
            file.delete()
        }
        val sink = Okio.buffer(Okio.sink(file)) // okio

        // writeAll drains the source until it is exhausted. The nested use calls close both sink
        // and source even when the write throws an IOException.
        source.use { sink.use { it.writeAll(source) } }
    }
}
