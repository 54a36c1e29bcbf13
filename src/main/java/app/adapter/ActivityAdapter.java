/*
 * Binds each ActivityEntity to an item_activity row, writing only the entity's title into the
 * item_activity_title text view.
 */
package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ActivityEntity;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAdapter extends RecyclerAdapter<ActivityEntity, CommonViewHolder> {

    public ActivityAdapter() {
        // The layout id given to the base class is the row layout that convert fills for each
        // item.
        super(R.layout.item_activity);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ActivityEntity item) {
        // These checks throw at once if a non-null parameter arrives as null, before any view is
        // touched.
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.item_activity_title, item.getTitle());
    }
}
