/*
 * Only logs the failure's message, with the service as context. A throwable without a message logs
 * the text null.
 */
package upload

import app.util3.AppLogger
import com.misara.cyzl.ACarWashSJ.service.ImageCheckService
import io.reactivex.functions.Consumer

/**
 * 上传失败时记录保留，下次检查时再上传
 */
class UploadErrorHandler(
    private val service: ImageCheckService
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogger.logError(service, "上传图片失败 ${t.message}")
    }
}
