/*
 * Holds the small RxJava callbacks that HomePresenter subscribes with, each passing a reply to the
 * home activity or to the log. The update download is a chain. DownloadUrlMapper requests the
 * install address with the download token, RedirectResolver fetches the file named by the reply's
 * Location header, and ResponseSourceMapper opens the body as a stream. DownloadedFileSaver writes
 * that stream to the APK path, DownloadCompleteToast reports it, and InstallApkAction closes the
 * progress and starts the install. Both the saver and the toast receive the same stream, so the
 * toast must follow the write for its message to hold.
 */
package app.home

import app.http.ApiService
import app.http.FirServiceFactory
import app.util3.AppLogger
import app.util3.AppUtils
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication
import com.misara.cyzl.ACarWashSJ.http.ApiException
import com.misara.cyzl.ACarWashSJ.model.FirAppInfo
import com.misara.cyzl.ACarWashSJ.model.FirDownLoadToken
import com.misara.cyzl.ACarWashSJ.model.TodayNum
import com.misara.cyzl.ACarWashSJ.module.imgs.ImageManagerActivity
import constants.SysConstants
import android.content.DialogInterface
import android.content.Intent
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Response
import java.io.File

/*
 * The answers of HomePresenter's requests, each handed to the home screen.
 */

/** 服务项目管理 without a price list: the shop's pictures are uploaded first. */
internal class ImageManagerClickListener(private val listener: ServiceMenuClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The dialog listener has no context of its own, so the ServiceMenuClickListener's
        // activity starts the screen.
        listener.activity.startActivity(Intent(listener.activity, ImageManagerActivity::class.java))
    }
}

/** 版本更新: only a version on the update host newer than the installed one is offered. */
class UpdateInfoConsumer(private val presenter: HomePresenter) : Consumer<FirAppInfo> {
    override fun accept(info: FirAppInfo) {
        // Only a strictly newer version shows the dialog; an equal or older one does nothing.
        if (isNewer(info.versionShort, AppUtils.getVersionName(presenter.activity))) {
            presenter.activity.showUpdateDialog(info)
        }
    }

    /** Compares dotted version numbers part by part, so 1.10 is newer than 1.9 and 0.9 older than 1.0. */
    private fun isNewer(latest: String, installed: String): Boolean {
        // Parts that are not numbers count as 0, so 1.2-beta splits into 1 and 2-beta and reads as
        // [1, 0].
        val latestParts = latest.split('.').map { it.toIntOrNull() ?: 0 }
        val installedParts = installed.split('.').map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, so 1.0 and 1.0.0 are equal, while 1.0.1 beats 1.0
        // by its third part.
        for (i in 0 until maxOf(latestParts.size, installedParts.size)) {
            val difference = latestParts.getOrElse(i) { 0 } - installedParts.getOrElse(i) { 0 }
            if (difference != 0) {
                // The first part that differs decides. For 1.10 against 1.9, 10 − 9 = 1 is
                // positive, so the version is newer.
                return difference > 0
            }
        }
        // Every part is equal, so the version is not newer.
        return false
    }
}

class UpdateCheckErrorConsumer(private val presenter: HomePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        AppLogger.logError(presenter.activity, "检查更新失败:" + e.message)
    }
}

class BindPushIdConsumer(private val presenter: HomePresenter) : Consumer<Boolean> {
    override fun accept(bound: Boolean) {
        AppLogger.logDebug(presenter.activity, "推送id绑定:$bound")
    }
}

class BindPushErrorConsumer(private val presenter: HomePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        AppLogger.logError(presenter.activity, "推送id绑定失败:" + e.message)
    }
}

/** A code the server cannot read is shown in a dialog with its message. */
class ApiErrorDialogConsumer(private val presenter: HomePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (e is ApiException) {
            // message!! throws NullPointerException if the ApiException carries no message.
            presenter.activity.showScanFailDialog(e.message!!)
        }
        e.printStackTrace()
    }
}

/** The download token opens the install address, which the update host redirects to the APK. */
object DownloadUrlMapper : Function<FirDownLoadToken, ObservableSource<Response<Any>>> {
    override fun apply(token: FirDownLoadToken): ObservableSource<Response<Any>> {
        // The host comes from the carwash.host system property when it is set, otherwise from the
        // default address. It must end in a slash, since apps/ is appended directly.
        val url = String.format(System.getProperty("carwash.host", "http://download.fir.im/") + "apps/%s/install?download_token=%s", "", token.downloadToken)
        return AWashCarApplication.getAppComponent().getFirApi().getRawResponse(url)
    }
}

/** The APK is fetched where the redirect points, through the client that reports the download's progress. */
object RedirectResolver : Function<Response<Any>, ObservableSource<ResponseBody>> {
    override fun apply(response: Response<Any>): ObservableSource<ResponseBody> {
        // This throws NullPointerException when the reply has no Location header, for example when
        // it was not a redirect.
        return FirServiceFactory.createService(ApiService::class.java).downloadFile(response.headers().get("Location")!!)
    }
}

object ResponseSourceMapper : Function<ResponseBody, BufferedSource> {
    override fun apply(body: ResponseBody): BufferedSource = body.source()
}

class DownloadedFileSaver(private val presenter: HomePresenter) : Consumer<BufferedSource> {
    override fun accept(source: BufferedSource) {
        // Every download writes to the single SysConstants.APK_PATH.
        presenter.writeStream(source, File(SysConstants.APK_PATH))
    }
}

class DownloadCompleteToast(private val presenter: HomePresenter) : Consumer<BufferedSource> {
    override fun accept(source: BufferedSource) {
        AppLogger.showToast(presenter.activity, "下载完成")
    }
}

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}

/** The download is over: the progress closes and the APK goes to the installer. */
class InstallApkAction(private val presenter: HomePresenter) : Action {
    override fun run() {
        // As an Action it takes no value, so it can only close the progress and start the install
        // of the file at the fixed path.
        presenter.activity.finishProgress()
        presenter.installApk()
    }
}

/** The number of waiting bookings, shown on 预约订单. */
class BookOrderCountConsumer(private val presenter: HomePresenter) : Consumer<Int> {
    override fun accept(count: Int) {
        presenter.activity.showBookOrderNumbers(count)
    }
}

class ErrorLogConsumer(private val presenter: HomePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The concatenation turns a missing message into the text null instead of passing null on.
        AppLogger.logError(presenter.activity, "" + e.message)
    }
}

class TodayNumConsumer(private val presenter: HomePresenter) : Consumer<TodayNum> {
    override fun accept(todayNum: TodayNum) {
        presenter.activity.showTodayOrder(todayNum)
    }
}

class ApiErrorMessageConsumer(private val presenter: HomePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (e is ApiException) {
            // Only ApiException messages are toasted, and !! fails if such an exception has no
            // message; every error is printed.
            AppLogger.showToast(presenter.activity, e.message!!)
        }
        e.printStackTrace()
    }
}

/** The seconds left of a scan ban (0 when there is none). */
class SecondsConsumer(private val presenter: HomePresenter) : Consumer<Int> {
    override fun accept(seconds: Int) {
        presenter.activity.showForbiddenScanResult(seconds)
    }
}
