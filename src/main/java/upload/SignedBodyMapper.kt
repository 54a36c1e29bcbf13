/*
 * flatMap step after an upload. The uploaded string is ignored. Each call builds a fresh
 * ApiService and sends the body fixed at construction to saveCoordinate, cast unchecked to
 * AppResult of T.
 */
package upload

import app.http.ApiService
import app.http.SjServiceFactory
import com.misara.cyzl.ACarWashSJ.model.AppResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.RequestBody

/**
 * 图片上传成功后保存订单坐标
 */
class SignedBodyMapper<T>(
    private val body: RequestBody
) : Function<String, ObservableSource<AppResult<T>>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: String): ObservableSource<AppResult<T>> {
        return SjServiceFactory.createService(ApiService::class.java).saveCoordinate(body) as ObservableSource<AppResult<T>>
    }
}
