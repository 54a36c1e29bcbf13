package app.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SubCategorys;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class SubCategoryAdapter extends l_2<SubCategorys, p_2> {

    public SubCategoryAdapter() {
        super(R.layout.item_sub_category);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 SubCategorys item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        TextView mTextView = (TextView) helper.c(R.id.sub_category_name);
        helper.a(R.id.sub_category_name, item.getName());

        ImageView mImageView = (ImageView) helper.c(R.id.sub_category_iv);
        // Checked items get blue text and a visible marker icon; unchecked ones get grey text and
        // a hidden icon. Both branches set both views, so the row reflects only this item.
        if (item.isChecked()) {
            mTextView.setTextColor(ContextCompat.getColor(H, R.color.blue_text));
            I_2.a(mImageView, "iv");
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mTextView.setTextColor(ContextCompat.getColor(H, R.color.item_title_gay));
            I_2.a(mImageView, "iv");
            mImageView.setVisibility(View.GONE);
        }
    }
}
