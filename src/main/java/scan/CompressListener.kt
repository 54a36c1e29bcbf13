/*
 * Luban listener that moves the compressed output onto one fixed temp file, and moves nothing when
 * Luban already wrote there. The old file is deleted first so the rename has a free name. A
 * failure is only logged.
 */
package scan

import app.util3.FileStorage
import app.util3.Logger
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * The compressed Ping An coupon photo takes the place of temp/PinAnCoupon.jpeg, the file the coupon's order sends.
 */
class CompressListener : OnCompressListener {
    override fun onStart() {}

    override fun onSuccess(file: File) {
        val target = File(FileStorage.getInstance().getTempPath("PinAnCoupon.jpeg"))
        if (file.absolutePath != target.absolutePath) {
            target.delete()
            file.renameTo(target)
        }
    }

    override fun onError(e: Throwable) {
        Logger.error("AWashCarBusiness", "平安券图片压缩失败 $e")
    }
}
