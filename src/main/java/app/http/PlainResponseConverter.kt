/*
 * Retrofit converter for replies sent as plain JSON. It applies the same AppResult envelope
 * handling as ApiResponseConverter but skips Base64 decoding.
 */
package app.http

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.misara.cyzl.ACarWashSJ.http.ApiException
import com.misara.cyzl.ACarWashSJ.model.AppResult
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

internal class PlainResponseConverter<T>(private val gson: Gson, val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): T {
        val string = value?.string()
        Log.d("OkHttp", "" + string)
        val result = gson.fromJson(string, AppResult::class.java)

        // Only a failure whose result is a String becomes an ApiException. Any other failure is
        // converted like a success.
        if (result.status != 0) {
            if (result.result is String) {
                result.errorMsg = result.result as String
                throw ApiException(result.errorMsg)
            }
        }

        val json = gson.toJson(result)
        return adapter.fromJson(json)
    }
}
