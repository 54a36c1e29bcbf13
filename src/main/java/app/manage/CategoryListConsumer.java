/*
 * Fills the two-level category chooser once the category list arrives. In update mode it finds the
 * parent and the child whose ids match the ones stored on the activity and marks them checked.
 * Otherwise it checks the first parent and that parent's first child, and stores their ids. The
 * parent list and the checked parent's children are then given to the two adapters, and the
 * loading overlay is hidden.
 */
package app.manage;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SubCategorys;
import com.misara.cyzl.ACarWashSJ.module.manage.ChoiceActivity;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description
 *  服务请求成功
 */
public final class CategoryListConsumer implements Consumer<List<SubCategorys>> {
    public final ChoiceActivity activity;

    public CategoryListConsumer(ChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<SubCategorys> it) {
        int index1 = 0;
        if (ChoiceActivity.isUpdate(activity)) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            Iterator<SubCategorys> iterator = it.iterator();
            // The last match wins; if no id matches, index1 stays 0 and the first parent is
            // checked. The child search below works the same way.
            while (iterator.hasNext()) {
                SubCategorys next = iterator.next();
                if (Intrinsics.areEqual(next.getCategoryID(), ChoiceActivity.getParentCategoryId(activity))) {
                    index1 = it.indexOf(next);
                }
            }

            it.get(index1).setChecked(true);
            List<SubCategorys> childs = it.get(index1).getSubCategorys();
            int index2 = 0;
            for (SubCategorys next1 : childs) {
                if (Intrinsics.areEqual(next1.getCategoryID(), ChoiceActivity.getChildCategoryId(activity))) {
                    index2 = childs.indexOf(next1);
                }
            }

            childs.get(index2).setChecked(true);
        } else {
            // This requires a non-empty list whose first parent has at least one child, because
            // get(0) throws otherwise.
            it.get(0).setChecked(true); //默认选中第一个父类目
            ChoiceActivity.setParentCategoryId(activity, it.get(0).getCategoryID());
            ChoiceActivity.setChildCategoryId(activity, it.get(0).getSubCategorys().get(0).getCategoryID());
            it.get(0).getSubCategorys().get(0).setChecked(true);
        }

        ChoiceActivity.getParentAdapter(activity).setNewData((it));
        // index1 is 0 outside update mode, so the child adapter always shows the children of the
        // checked parent.
        ChoiceActivity.getChildAdapter(activity).setNewData((it.get(index1).getSubCategorys()));
        FrameLayout loadingLayout = (FrameLayout) activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(loadingLayout, "loading_layout");
        loadingLayout.setVisibility(View.GONE);
    }

}
