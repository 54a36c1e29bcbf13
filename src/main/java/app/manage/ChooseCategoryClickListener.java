/*
 * Click handler that opens the category chooser. When the listener was built with a category id,
 * the activity's stored parent and child ids go in the "parent_id" and "child_id" extras, so the
 * chooser can preselect them. Otherwise both extras are empty strings.
 */
package app.manage;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;
import com.misara.cyzl.ACarWashSJ.module.manage.ChoiceActivity;

import app.util3.AppLogger;

/**
 * Description
 * 按钮点击事件，跳转页面
 */
public final class ChooseCategoryClickListener implements View.OnClickListener {
    public final AddServiceActivity activity;
    public final String categoryId;

    public ChooseCategoryClickListener(AddServiceActivity activity, String categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, ChoiceActivity.class);
        // Only whether the field is null matters here; the extras carry the activity's current
        // ids, not this field's value.
        if (categoryId != null) {
            intent.putExtra("parent_id", AddServiceActivity.getPCategoryId(activity));
            intent.putExtra("child_id", AddServiceActivity.getCategoryId(activity));
            AppLogger.logDebug(activity, "传入id " + AddServiceActivity.getPCategoryId(activity));
        }else{
            intent.putExtra("parent_id", "");
            intent.putExtra("child_id", "");
        }
        activity.startActivity(intent);
    }

}
