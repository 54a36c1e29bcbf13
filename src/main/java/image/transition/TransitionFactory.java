package image.transition;

import com.bumptech.glide.load.DataSource;

/**
 * 图片转换创建接口
 */
public interface TransitionFactory<R>
{

    /**
     * 构建转换的类型
     *
     * @param dataSource            数据源的枚举
     * @param isFirstResourceSet    是否为第一个资源
     * @return
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResourceSet);

}
