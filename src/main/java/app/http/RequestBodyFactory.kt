/*
 * Builds request bodies in two formats, both sent as text/plain. buildJsonBody turns a map into
 * JSON and encrypts it with DesCipher. buildSignedBody wraps the parameters with Token, TimeSpan,
 * Method and Sign fields, then Base64-encodes the JSON.
 */
package app.http

import android.util.Base64
import android.util.Log
import app.util3.CodecUtil
import app.util3.DesCipher
import app.util3.SignUtils
import app.util3.StringUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap
import java.util.SortedMap

object RequestBodyFactory {

    /** 构建一个json请求体 */
    @JvmStatic
    fun buildJsonBody(pairs: HashMap<String, Any>): RequestBody {
        val json = Gson().toJson(pairs)
        val encrypt = DesCipher().encrypt(json)
        val body = RequestBody.create(MediaType.parse("text/plain"), encrypt)
        return body
    }

    /** 参数签名 */
    private fun signParams(parameters: SortedMap<String, Any>, method: String): String {
        val source = StringBuilder()
        for ((key, value) in parameters) {
            Log.d("ParamsUtils", "$key  $value")
            source.append(key).append(value)
        }
        source.append("").append(method)
        Log.d("ParamsUtils", "source = $source")
        return CodecUtil.md5(source.toString())
    }

    fun buildSignedBody(map: HashMap<String?, String?>, method: String): RequestBody {
        val timeSpan = StringUtils.currentTimestamp()
        // The signature covers the parameter string from SignUtils and the same timestamp sent in
        // TimeSpan, so the two must not be generated separately.
        val sign = SignUtils.md5(SignUtils.signParams(map) + "" + timeSpan)
        val gson=GsonBuilder().disableHtmlEscaping().create()
        val tempMap = HashMap<String?, Any?>()
        tempMap.put("Token", "YOUR_API_TOKEN")
        tempMap.put("TimeSpan", timeSpan)
        tempMap.put("Method", method)
        tempMap.put("Parms", map)
        tempMap.put("Sign", sign)
        val json = gson.toJson(tempMap)
        val bytes=json.toByteArray()
        // Base64.DEFAULT inserts line breaks into the output and ends it with a newline.
        val encoded=Base64.encode(bytes, Base64.DEFAULT)

        // Base64 output is pure ASCII, so the default charset decodes it unchanged.
        val encodedJson=String(encoded)
        val body = RequestBody.create(MediaType.parse("text/plain"), encodedJson)
        return body
    }
}
