package app.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SubCategorys;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryBackgroundAdapter extends RecyclerAdapter<SubCategorys, CommonViewHolder> {

    public SubCategoryBackgroundAdapter() {
        super(R.layout.item_sub_category_background_text);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull SubCategorys item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.item_background_text, item.getName());
        ConstraintLayout laout = (ConstraintLayout) helper.getView(R.id.sub_item_laout);
        // Checked rows use the A006_background colour and others a fixed #f7f7f7. If the layout
        // view is not found, the background is left unchanged and only the text is bound.
        if (item.isChecked()) {
            if (laout != null) {
                laout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.A006_background));
            }
        } else {
            if (laout != null) {
                laout.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
        }

    }
}
