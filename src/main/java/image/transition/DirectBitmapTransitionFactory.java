/*
 * Specialises the bitmap-to-drawable transition factory for resources that already are Bitmaps, so
 * toBitmap has no conversion to do.
 */
package image.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

/**
 * 图片转换：类型为Bitmap到Bitmap直接转换
 */
public class DirectBitmapTransitionFactory extends BitmapDrawableTransitionFactory<Bitmap>
{
    /**
     * 构造函数
     * @param drawableFactory
     */
    public DirectBitmapTransitionFactory(@NonNull TransitionFactory<Drawable> drawableFactory)
    {
        super(drawableFactory);
    }

    @Override
    @NonNull
    public Bitmap toBitmap(@NonNull Bitmap bitmap)
    {
        // No copy or scaling is done; the BitmapDrawable wraps this same bitmap.
        return bitmap;
    }
}
