/*
 * Runs a caller-supplied ViewAction on the target view when a resource arrives, without touching
 * the drawable.
 */
package image.transition;

import android.view.View;

/**
 * 图像转换类：针对目标显示区域的指定动作显示
 *
 * @param <R> 转换用资源的类型
 */
public class ViewActionTransition<R> implements Transition<R>
{
    /**
     * 目标显示区域显示的动作
     */
    public final ViewAction viewAction;

    /**
     * 构造函数
     */
    public ViewActionTransition(ViewAction viewAction)
    {
        this.viewAction = viewAction;
    }

    @Override
    public boolean transition(R data, ViewAdapter adapter)
    {
        // A null view skips the action. The result is false in both cases, so this transition
        // never reports that it placed the resource.
        if(adapter.getView() != null){
            viewAction.performAction(adapter.getView());
        }
        return false;
    }

    /**
     * 目标显示区域指定动作显示的接口类
     */
    public interface ViewAction
    {
        /**
         * 针对显示区域动作的处理方法接口
         */
        void performAction(View view);
    }
}
