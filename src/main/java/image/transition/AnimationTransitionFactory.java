/*
 * Builds animation transitions for loaded images. The animation can be given as a resource ID, as
 * a fixed Animation object or as a custom factory; the first two constructors wrap their argument
 * in a private AnimationFactory and delegate to the third. build hands out no transition for
 * memory-cache hits or later resources, and otherwise returns one lazily created
 * AnimationTransition that is reused for all calls.
 */
package image.transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.bumptech.glide.load.DataSource;

/**
 * 采用特定动画显示的转换工厂类
 *
 * @param <R> 转换用资源的类型
 */
public class AnimationTransitionFactory<R> implements TransitionFactory<R>
{
    public final AnimationTransition.AnimationFactory animationFactory;
    /**
     * Null until the first build call that passes both checks; later calls of that kind reuse the
     * same object.
     */
    public Transition<R> animationTransition;

    /**
     * 构造函数，动画通过动画的资源ID构建
     *
     * @param animationId
     */
    public AnimationTransitionFactory(int animationId)
    {
        this(new ResourceAnimationFactory(animationId));
    }

    /**
     * 构造函数
     *
     * @param animation
     */
    public AnimationTransitionFactory(Animation animation)
    {
        this(new ConstantAnimationFactory(animation));
    }

    /**
     * 构造函数，动画通过动画工厂创建
     *
     * @param animationFactory
     */
    public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory)
    {
        this.animationFactory = animationFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource,
            boolean isFirstResourceSet)
    {
        // Example: a MEMORY_CACHE hit with isFirstResourceSet true still gets NoTransition, as
        // does a disk load with isFirstResourceSet false. Only a non-memory source delivering the
        // first resource is animated.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResourceSet)
        {
            return NoTransition.noTransition();
        }
        if (animationTransition == null)
        {
            animationTransition = new AnimationTransition<R>(animationFactory);
        }
        return animationTransition;
    }

    private static class ConstantAnimationFactory implements AnimationTransition.AnimationFactory
    {
        public final Animation animation;

        /**
         * 构造函数
         *
         * @param animation
         */
        public ConstantAnimationFactory(Animation animation)
        {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context)
        {
            // Ignores the context and returns, on every call, the one Animation given at
            // construction.
            return animation;
        }
    }

    private static class ResourceAnimationFactory implements AnimationTransition.AnimationFactory
    {
        public final int animationId;

        /**
         * 构造函数
         *
         * @param animationId
         */
        public ResourceAnimationFactory(int animationId)
        {
            this.animationId = animationId;
        }

        @Override
        public Animation createAnimation(Context context)
        {
            // Inflates a new Animation from the resource ID on every call, using the target view's
            // context that AnimationTransition passes in.
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }

}
