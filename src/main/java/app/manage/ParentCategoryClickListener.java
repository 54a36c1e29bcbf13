/*
 * Handles a tap on a parent category. The parent's id is stored on the activity, the check mark
 * moves to that parent alone, and the child adapter is reloaded with its children. Unlike a child
 * tap, nothing is posted and the chooser stays open.
 */
package app.manage;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.SubCategorys;
import com.misara.cyzl.ACarWashSJ.module.manage.ChoiceActivity;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class ParentCategoryClickListener implements RecyclerAdapter.OnItemClickListener {
    public final ChoiceActivity activity;

    public ParentCategoryClickListener(ChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> baseQuickAdapter, final View view, final int position) {
        ChoiceActivity.setParentCategoryId(activity, ChoiceActivity.getParentAdapter(activity).getData().get(position).getCategoryID());
        for (SubCategorys subCategorys : ChoiceActivity.getParentAdapter(activity).getData()) {
            subCategorys.setChecked(false);
        }
        ChoiceActivity.getParentAdapter(activity).getData().get(position).setChecked(true);
        ChoiceActivity.getParentAdapter(activity).notifyDataSetChanged();
        // The stored child id is not changed here, so it still points to the earlier selection
        // until a child is tapped.
        ChoiceActivity.getChildAdapter(activity).setNewData(ChoiceActivity.getParentAdapter(activity).getData().get(position).getSubCategorys());
    }

}
