/*
 * Provides a do-nothing transition and a factory for it. Both are single static instances handed
 * out through unchecked generic casts, which hold because transition never touches its arguments
 * and always returns false.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

/**
 * 无图片转换处理类，直接显示到目标区域
 */
public class NoTransition<R> implements Transition<R>
{
    /**
     * One instance serves every resource type because it holds no state.
     */
    public static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();
    public static final TransitionFactory<?> NO_TRANSITION_FACTORY = new NoTransitionFactory<Object>();

    /**
     * 获取无图像显示转换处理对象
     * @param <R>
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <R> Transition<R> noTransition()
    {
        return (Transition<R>) NO_TRANSITION;
    }

    /**
     * 获取无图像显示转换处理工厂类对象
     * @param <R>
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> noTransitionFactory()
    {
        return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
    }

    @Override
    public boolean transition(Object current, Transition.ViewAdapter adapter)
    {
        return false;
    }

    /**
     * 无图像显示转换处理工厂类
     * @param <R>
     */
    @SuppressWarnings("WeakerAccess")
    public static class NoTransitionFactory<R> implements TransitionFactory<R>
    {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResourceSet)
        {
            // Returns the shared instance whatever the data source is and whether or not the
            // resource is the first.
            return (Transition<R>) NO_TRANSITION;
        }
    }

}
