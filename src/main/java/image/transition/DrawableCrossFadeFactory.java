/*
 * Supplies cross-fade transitions for Drawables. build returns NoTransition for memory-cache hits
 * and otherwise one lazily created DrawableCrossFadeTransition, reused across calls and configured
 * with the duration and crossFadeEnabled flag fixed at construction. The nested Builder collects
 * those two values, which default to 300 and false.
 */
package image.transition;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;

/**
 * Drawable类型，渐变显示转换工厂
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable>
{
    public final int duration;
    public final boolean crossFadeEnabled;
    public DrawableCrossFadeTransition crossFadeTransition;

    public DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled)
    {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource,
            boolean isFirstResourceSet)
    {
        // Unlike the animation factories, this one ignores isFirstResourceSet, so a later resource
        // from disk or network still fades.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>noTransition()
                : getCrossFadeTransition();
    }

    /**
     * 获得渐变转换
     *
     * @return
     */
    private Transition<Drawable> getCrossFadeTransition()
    {
        // The transition is built once, and because its settings are final, sharing it across
        // requests gives the same result each time.
        if (crossFadeTransition == null)
        {
            crossFadeTransition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
        }
        return crossFadeTransition;
    }

    /**
     * 转换显示工厂创建类
     */
    public static class Builder
    {
        public static final int DEFAULT_DURATION = 300;
        public final int duration;
        public boolean crossFadeEnabled;

        /**
         * 构造函数
         */
        public Builder()
        {
            // The duration defaults to 300, which DrawableCrossFadeTransition passes to
            // TransitionDrawable.startTransition as milliseconds.
            this(DEFAULT_DURATION);
        }

        /**
         * 构造函数
         * @param duration
         */
        public Builder(int duration)
        {
            this.duration = duration;
        }

        /**
         * 设置是否有渐变动画
         *
         * @param crossFadeEnabled
         * @return
         */
        public Builder setCrossFadeEnabled(boolean crossFadeEnabled)
        {
            this.crossFadeEnabled = crossFadeEnabled;
            return this;
        }

        public DrawableCrossFadeFactory build()
        {
            return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
