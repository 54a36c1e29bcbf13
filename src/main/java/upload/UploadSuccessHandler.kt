/*
 * Cleanup after an upload, which ignores the emitted value. All ImgEntity rows for the order are
 * removed in one Realm transaction, use closes the Realm instance afterwards, and then the order's
 * .txt file under filePath is deleted.
 */
package upload

import app.util3.AppLogger
import app.util3.FileStorage
import com.misara.cyzl.ACarWashSJ.model.ImgEntity
import com.misara.cyzl.ACarWashSJ.service.ImageCheckService
import io.reactivex.functions.Consumer
import io.realm.Realm

/**
 * 图片和坐标上传成功后删除待上传记录及其文件
 */
class UploadSuccessHandler(
    private val orderNo: String,
    private val service: ImageCheckService
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        AppLogger.logDebug(service, "上传图片成功 $orderNo")
        Realm.getDefaultInstance().use { db -> db.executeTransaction { realm ->
            realm.where(ImgEntity::class.java).equalTo("orderNo", orderNo).findAll().deleteAllFromRealm()
        } }
        FileStorage.getInstance().deleteFile(FileStorage.getInstance().filePath + "$orderNo.txt")
    }
}
