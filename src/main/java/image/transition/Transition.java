package image.transition;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 图像切换的接口类
 */
public interface Transition<R>
{
    /**
     * 转换方法接口
     * @param current  要切换的图片
     * @param adapter 要显示图片的显示器
     * @return 若切换动作被处理，则为true
     */
    boolean transition(R current, ViewAdapter adapter);

    /**
     * 目标显示区域接口
     */
    interface ViewAdapter
    {
        /**
         * 获取目标显示区域的当前Drawable对象
         * @return
         */
        @Nullable
        Drawable getCurrentDrawable();

        /**
         * 设置目标显示区域的Drawable对象
         *
         * @param drawable
         */
        void setDrawable(Drawable drawable);

        /**
         * 获取目标显示区域对象
         * @return
         */
        View getView();
    }
}
