/*
 * Maps item view types to layout resource ids for a list adapter, in one of two registration
 * modes. addLayouts numbers layouts by their argument order, while addLayout binds one explicit
 * view type. The two flags record which mode was used, and checkMode throws if a caller mixes
 * them. Subclasses decide each item's type in getItemType; getItemViewType wraps it with a null
 * check, and getLayoutId turns the type back into a layout.
 */
package adapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

/**
 * Description 二合一的适配器,将简单与多布局封装起来
 */
public abstract class MultiItemTypeAdapter<T> {

    public boolean singleLayout;

    public boolean multiLayout;

    public SparseIntArray layoutIds;

    /**
     * Returned by getItemViewType for a null item; getLayoutId finds a layout for it only if one
     * was registered under this key.
     */
    public static final int UNKNOWN_TYPE = -0xff;

    public MultiItemTypeAdapter(SparseIntArray layoutIds) {
        this.layoutIds = layoutIds;
    }

    public MultiItemTypeAdapter() {

    }

    private void putLayoutId(int itemViewType, @LayoutRes int layoutId) {
        if (this.layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        this.layoutIds.put(itemViewType, layoutId);
    }

    public final int getItemViewType(List<T> data, int position) {
        T item = data.get(position);
        if (item != null) {  //Item不为空返回Item的类型
            return getItemType(data.get(position));
        }
        return UNKNOWN_TYPE;
    }

    public abstract int getItemType(T item);

    /**
     * 获取布局资源
     */
    public final int getLayoutId(int itemViewType) {
        return layoutIds.get(itemViewType, -404);
    }

    /**
     * 多布局
     */
    public MultiItemTypeAdapter addLayouts(@LayoutRes int... layoutIds) {
        // The flag is set before the check, so repeated calls in the same mode pass, while
        // switching to the other mode throws.
        multiLayout = true;
        checkMode(singleLayout);
        // Types start at zero, so addLayouts(a, b) registers type 0 to a and type 1 to b.
        for (int i = 0; i < layoutIds.length; i++) {
            putLayoutId(i, layoutIds[i]);
        }
        return this;
    }

    /**
     * 单布局
     */
    public MultiItemTypeAdapter addLayout(int itemViewType, @LayoutRes int layoutId) {
        singleLayout = true;
        checkMode(multiLayout);
        putLayoutId(itemViewType, layoutId);
        return this;
    }

    private void checkMode(boolean mode) {
        if (mode) {
            throw new RuntimeException("Don't mess two register mode");
        }
    }
}
