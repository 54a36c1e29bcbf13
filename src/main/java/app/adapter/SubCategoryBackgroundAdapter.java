package app.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SubCategorys;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class SubCategoryBackgroundAdapter extends l_2<SubCategorys, p_2> {

    public SubCategoryBackgroundAdapter() {
        super(R.layout.item_sub_category_background_text);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 SubCategorys item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        helper.a(R.id.item_background_text, item.getName());
        ConstraintLayout laout = (ConstraintLayout) helper.c(R.id.sub_item_laout);
        // Checked rows use the A006_background colour and others a fixed #f7f7f7. If the layout
        // view is not found, the background is left unchanged and only the text is bound.
        if (item.isChecked()) {
            if (laout != null) {
                laout.setBackgroundColor(ContextCompat.getColor(H, R.color.A006_background));
            }
        } else {
            if (laout != null) {
                laout.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
        }

    }
}
