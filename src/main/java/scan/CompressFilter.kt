/*
 * Stateless Luban predicate. The match is case-insensitive, so .GIF and .Gif paths are skipped as
 * well.
 */
package scan

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * Compresses only pictures: a path that is blank or a GIF is left as it is.
 */
object CompressFilter : CompressionPredicate {
    override fun apply(path: String): Boolean {
        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
    }
}
