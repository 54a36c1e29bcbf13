/*
 * Luban predicate bound to the one image path given at construction.
 */
package priceimg;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

/**
 * 鲁班压缩过滤：gif 不压缩
 */
public final class ImgCompressFilter implements CompressionPredicate {
    public final String path;

    public ImgCompressFilter(String path) {
        this.path = path;
    }

    /**
     * Luban hands in the path it loaded, which is this path.
     */
    @Override
    public final boolean apply(String it) {
        // Only the stored path counts and the argument is ignored. A path ending in .GIF is
        // lowercased to .gif first, so it too returns false.
        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
    }
}
