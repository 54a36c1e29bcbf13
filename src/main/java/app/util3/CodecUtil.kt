/*
 * Converts strings to and from Base64 through UTF-8 bytes and hashes them to a lower-case hex MD5
 * string; the methods keep no state.
 */
package app.util3

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * <pre>
 *
 * 编码工具类
 *
 *</pre>
 *
 */
object CodecUtil {
    fun decodeBase64(source: String?): String {
        val bytes: ByteArray = Base64.decode(source?.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return String(bytes, Charsets.UTF_8)
    }

     fun encodeBase64(source: String): String {
        // DEFAULT flags wrap the output into lines and end it with a newline.
        val bytes: ByteArray = Base64.encode(source.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return String(bytes, Charsets.UTF_8)
    }

     fun md5(source: String): String {
        try {
            val algorithm: String = "MD5"
            val md : MessageDigest = MessageDigest.getInstance(algorithm)
            val digest : ByteArray = md.digest(source.toByteArray(Charsets.UTF_8))
            val hex = StringBuffer()
            for (i in digest) {
                // Masking maps a signed byte to 0..255, so -5 becomes 251, written "fb"; 10 gives
                // "a", which is padded to "0a", so the digest is always 32 characters.
                val s = Integer.toHexString(0xFF and i.toInt())
                if (s.length < 2) {
                    hex.append("0").append(s)
                } else {
                    hex.append(s)
                }

            }

            return hex.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only if MD5 is unavailable, and then callers get an empty string.
        return ""
    }

}
