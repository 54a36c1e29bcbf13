/*
 * Maps an order-number string from an RxJava stream to an image-upload request, where an empty
 * string means "send every image still stored for this company". For a real order number, it
 * records the number in the shared resultRef and builds a text/plain JSON body from the given
 * base64 image and the encrypted order number and company id. It then returns the upload call for
 * the caller's chain. For an empty string, it goes through the stored ImgEntity rows inside a
 * Realm transaction and starts a separate upload chain for each image. It then returns an empty
 * Observable, so nothing flows downstream.
 */
package upload

import app.http.ApiService
import app.http.RequestBodyFactory
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import app.util3.DesCipher
import app.util3.FileUtils
import app.util3.Logger
import app.util3.PreferenceHelper
import android.text.TextUtils
import com.google.gson.Gson
import com.misara.cyzl.ACarWashSJ.model.AppResult
import com.misara.cyzl.ACarWashSJ.model.ImgEntity
import com.misara.cyzl.ACarWashSJ.service.ImageCheckService
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.realm.Realm
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.jvm.internal.Ref
import java.util.HashMap

/**
 * 订单号为空时上传数据库中待上传的图片，否则上传当前订单的图片
 */
class ImageUploadMapper<T>(
    private val orderNumber: String,
    private val resultRef: Ref.ObjectRef<String>,
    private val base64: String,
    private val service: ImageCheckService
) : Function<String, Observable<AppResult<String>>?> {
    override fun apply(it: String): Observable<AppResult<String>>? {
        if (TextUtils.isEmpty(it)) {
            // use closes the Realm after the transaction, so the copies below are taken while it
            // is still open.
            Realm.getDefaultInstance().use { db -> db.executeTransaction { realm ->
                val comID = PreferenceHelper.getValue(service, "com_id", 0) as Int
                val dbList = realm.where(ImgEntity::class.java).equalTo("comId", comID.toString()).findAll()
                // copyFromRealm gives unmanaged copies, so the loop reads plain objects rather
                // than live query results.
                val list = realm.copyFromRealm(dbList)
                if (list == null || list.size <= 0) {
                    Logger.debug("AWashCarBusiness", "上传图片size==0")
                    return@executeTransaction
                }

                Logger.error("AWashCarBusiness", "待上传图片数量 ${list.size}")
                for (imgEntity in list) {
                    // Each image's base64 text is read from a file named after its order number,
                    // so order A1 reads A1.txt.
                    val resource = FileUtils.readFile("${imgEntity.orderNo}.txt")
                    val orderNo: String = imgEntity.orderNo
                    val encryptedOrderNo = DesCipher().encrypt(imgEntity.orderNo)
                    val currentComId = PreferenceHelper.getValue(service,
                        "com_id", 0) as Int
                    val encryptedComId = DesCipher().encrypt(currentComId.toString())
                    val orderLat: Double = imgEntity.orderLat
                    val orderLng: Double = imgEntity.orderLng
                    val uploadParams = HashMap<String, String>()
                    uploadParams["OrderNo"] = encryptedOrderNo
                    uploadParams["ComID"] = encryptedComId
                    uploadParams["Resource"] = resource
                    // This body carries the encrypted ids and the image, while the coordinate body
                    // below sends the same ids unencrypted along with the order position and the
                    // stored company position; the company values default to 0.0f.
                    val json = Gson().toJson(uploadParams)
                    val uploadBody = RequestBody.create(MediaType.parse("text/plain"), json)
                    val orderParams = HashMap<String, Any>()
                    orderParams["OrderNo"] = orderNo
                    orderParams["ComID"] = currentComId
                    orderParams["OrderLat"] = orderLat
                    orderParams["OrderLng"] = orderLng
                    val comLat = PreferenceHelper.getValue(service,
                        "com_lat", 0.0f)
                    orderParams["ComLat"] = comLat
                    val comLng = PreferenceHelper.getValue(service,
                        "com_lng", 0.0f)
                    orderParams["ComLng"] = comLng
                    val coordinateBody = RequestBodyFactory.buildJsonBody(orderParams)
                    if (!TextUtils.isEmpty(resource)) {
                        val apiService = SjServiceFactory.createService(ApiService::class.java)
                        // Each subscription runs on its own: the upload reply passes through
                        // ResultMapper, SignedBodyMapper is handed the coordinate body, and the
                        // handlers receive the outcome. None of this reaches the Observable that
                        // this method returns.
                        apiService.uploadImage(uploadBody)
                            .map(ResultMapper<String>())
                            .flatMap(SignedBodyMapper<T>(coordinateBody))
                            .map(ResultMapper<T>())
                            .compose(SchedulerTransformer<T>())
                            .subscribe(UploadSuccessHandler(
                                orderNo,
                                service
                            ), UploadErrorHandler(
                                service
                            ))
                    } else {
                        Logger.debug("AWashCarBusiness", "从文件中读取base64失败")
                    }
                }
            } }
            // Completes without items, whatever the per-image uploads do.
            return Observable.empty()
        }
        val params = HashMap<String, String>()
        // Set before any request, so whoever holds the same Ref can read which order this upload
        // belongs to.
        resultRef.element = it
        val encryptedOrderNo = DesCipher().encrypt(it)
        val comId = PreferenceHelper.getValue(service, "com_id", 0) as Int
        val encryptedComId = DesCipher().encrypt(comId.toString())
        params["OrderNo"] = encryptedOrderNo
        params["ComID"] = encryptedComId
        params["Resource"] = base64
        val json = Gson().toJson(params)
        val body = RequestBody.create(MediaType.parse("text/plain"), json)
        return SjServiceFactory.createService(ApiService::class.java).uploadImage(body)
    }

}
