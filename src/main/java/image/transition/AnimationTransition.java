/*
 * Starts an animation on the target view whenever a resource is shown. On each call it asks the
 * AnimationFactory for the animation, passing the view's context.
 */
package image.transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * 针对特定的提供的动画显示
 */
public class AnimationTransition<R> implements Transition<R>
{
    public final AnimationFactory animationFactory;

    /**
     * 构造函数
     *
     * @param animationFactory
     */
    public AnimationTransition(AnimationFactory animationFactory)
    {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter)
    {
        View view = adapter.getView();
        if (view != null)
        {
            // Clearing first cancels any animation still running, so the new one starts from its
            // beginning; with a null view nothing happens. Returning false reports that the
            // adapter's drawable was not set here.
            view.clearAnimation();
            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }
        return false;
    }

    /**
     * 动画的创建类的接口
     */
    interface AnimationFactory
    {
        /**
         * 创建动画的方法接口
         * @param context
         * @return
         */
        Animation createAnimation(Context context);
    }
}
