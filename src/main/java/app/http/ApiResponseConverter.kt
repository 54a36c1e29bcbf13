/*
 * Retrofit response converter for Base64-encoded replies. It reads the body, decodes it with
 * CodecUtil and parses it as an AppResult envelope. An error status whose result is a String is
 * raised as an ApiException. Otherwise the envelope is serialized back to JSON and parsed by the
 * adapter for the target type.
 */
package app.http

import android.util.Log
import app.util3.CodecUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.misara.cyzl.ACarWashSJ.http.ApiException
import com.misara.cyzl.ACarWashSJ.model.AppResult
import com.misara.cyzl.ACarWashSJ.model.TicketOrCard
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

internal class ApiResponseConverter<T>(private val gson: Gson, val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): T {

        // A null body gives a null string, which is passed on to the decoder.
        val string = value?.string()
        val decodeString = CodecUtil.decodeBase64(string)
        Log.d("OkHttp", "" + string)
        Log.d("OkHttp", "" + decodeString)
        val result = gson.fromJson(decodeString, AppResult::class.java)

        // A non-zero status with a non-String result does not throw and goes through normal
        // conversion.
        if (result.status != 0) {
            if (result.result is String) {
                result.errorMsg = result.result as String
                throw ApiException(result.errorMsg)
            }
        }


        //判断返回结果中的 result 字段是否是 TicketOrCard 对象
        if (result.result is TicketOrCard) {
            Log.d("","")
            val tempGson=GsonBuilder().registerTypeAdapter(TicketOrCard::class.java,TicketOrCardDeserializer()).create()
           val tempStr = tempGson.toJson(result)
        return    adapter.fromJson(tempStr)
        }

        val json = gson.toJson(result)
        return adapter.fromJson(json)
    }
}
