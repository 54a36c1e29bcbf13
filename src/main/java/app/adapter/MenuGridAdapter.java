package app.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.MenuItem;

import java.util.List;

import annotations.meta.d_2;

import app.util3.AppUtils;

import V.l_2;
import V.p_2;

import xd.I_2;

import yb.E_2;

public final class MenuGridAdapter extends l_2<MenuItem, p_2> {
    /**
     * Holds the dot view of the most recently bound row only, because each bind overwrites it.
     */
    public TextView dotView;


    public MenuGridAdapter(@d_2 List<MenuItem> data) {
        super(R.layout.item_textview, data);
        I_2.f(data, "data");
    }


    @Override
    public void a(@d_2 p_2 helper, @d_2 MenuItem item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        ConstraintLayout layout = (ConstraintLayout) helper.c(R.id.text_layout);
        I_2.a(layout, "layout");
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        I_2.a(H, "mContext");
        // One third of the screen width, so three items fit per row; the cast drops any fraction,
        // e.g. 1080 px gives 360.
        int width = (int) (AppUtils.getScreenWidth(H) / 3);
        params.width = width;
        helper.a(R.id.text_item, item.getMenuName());
        ImageView menuIcon = (ImageView) helper.c(R.id.item_menu_icon);
        E_2.a(H).a(item.getResId()).a(menuIcon);
        dotView = (TextView) helper.c(R.id.item_red_dot);
        if (item.getShowTipDots()) {
            if (null != dotView) dotView.setVisibility(View.VISIBLE);
            // The dot view may be missing from the layout; then the dot is neither shown nor given
            // text.
            if (null != dotView) {
                dotView.setText(String.valueOf(item.getDots()));
            }
        } else {
            if (null != dotView) dotView.setVisibility(View.GONE);
        }
    }

}
