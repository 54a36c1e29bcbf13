package app.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SubCategorys;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends RecyclerAdapter<SubCategorys, CommonViewHolder> {

    public SubCategoryAdapter() {
        super(R.layout.item_sub_category);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull SubCategorys item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        TextView mTextView = (TextView) helper.getView(R.id.sub_category_name);
        helper.setText(R.id.sub_category_name, item.getName());

        ImageView mImageView = (ImageView) helper.getView(R.id.sub_category_iv);
        // Checked items get blue text and a visible marker icon; unchecked ones get grey text and
        // a hidden icon. Both branches set both views, so the row reflects only this item.
        if (item.isChecked()) {
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.blue_text));
            Intrinsics.checkExpressionValueIsNotNull(mImageView, "iv");
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.item_title_gay));
            Intrinsics.checkExpressionValueIsNotNull(mImageView, "iv");
            mImageView.setVisibility(View.GONE);
        }
    }
}
