/*
 * Hands out a ViewActionTransition only for the first resource of a request, and only when it did
 * not come from the memory cache; otherwise it returns NoTransition. The ViewActionTransition is
 * created once and reused.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

/**
 * 图片转换工厂类：特定View的动作显示
 *
 * @param <R> 转换用资源的类型
 */

public class ViewActionTransitionFactory<R> implements TransitionFactory<R>
{
    public final ViewActionTransition.ViewAction viewAction;
    public ViewActionTransition<R> viewActionTransition;

    /**
     * 构造函数
     *
     * @param viewAction 针对目标显示区域的动作
     */
    public ViewActionTransitionFactory(ViewActionTransition.ViewAction viewAction)
    {
        super();
        this.viewAction = viewAction;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResourceSet)
    {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResourceSet)
        {
            return NoTransition.noTransition();
        }
        // Built lazily the first time it is needed; later calls that qualify return this same
        // object.
        if(viewActionTransition == null){
            viewActionTransition = new ViewActionTransition<R>(viewAction);
        }
        return viewActionTransition;
    }

}
