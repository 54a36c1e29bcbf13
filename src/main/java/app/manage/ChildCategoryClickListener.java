/*
 * Handles a tap on a child category. The child's id is stored on the activity, the check mark
 * moves to that child alone, and a ServiceEvent is posted on RxBus before the chooser closes. The
 * event carries the child's name and id and the current parent id, which ChoiceResultConsumer
 * reads.
 */
package app.manage;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.SubCategorys;
import com.misara.cyzl.ACarWashSJ.module.manage.ChoiceActivity;

import app.model.ServiceEvent;
import app.util3.RxBus;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class ChildCategoryClickListener implements RecyclerAdapter.OnItemClickListener {
    public final ChoiceActivity activity;

    public ChildCategoryClickListener(final ChoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * 选中子类目
     */
    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> baseQuickAdapter, final View view, final int position) {
        // The category id is read from the clicked position.
        ChoiceActivity.setChildCategoryId(activity, ChoiceActivity.getChildAdapter(activity).getData().get(position).getCategoryID());
        // Every item is unchecked first, so only one child stays checked after
        // notifyDataSetChanged.
        for (SubCategorys subCategorys : ChoiceActivity.getChildAdapter(activity).getData()) {
            subCategorys.setChecked(false);
        }
        ChoiceActivity.getChildAdapter(activity).getData().get(position).setChecked(true);
        ChoiceActivity.getChildAdapter(activity).notifyDataSetChanged();
        RxBus.post(new ServiceEvent(ChoiceActivity.getChildAdapter(activity).getData().get(position).getName(), ChoiceActivity.getChildAdapter(activity).getData().get(position).getCategoryID(), ChoiceActivity.getParentCategoryId(activity)));
        activity.finish();
    }

}
