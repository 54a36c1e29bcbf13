package app.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.MenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Picasso;

public final class MenuGridAdapter extends RecyclerAdapter<MenuItem, CommonViewHolder> {
    /**
     * Holds the dot view of the most recently bound row only, because each bind overwrites it.
     */
    public TextView dotView;


    public MenuGridAdapter(@NotNull List<MenuItem> data) {
        super(R.layout.item_textview, data);
        Intrinsics.checkParameterIsNotNull(data, "data");
    }


    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull MenuItem item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ConstraintLayout layout = (ConstraintLayout) helper.getView(R.id.text_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "layout");
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        Intrinsics.checkExpressionValueIsNotNull(mContext, "mContext");
        // One third of the screen width, so three items fit per row; the cast drops any fraction,
        // e.g. 1080 px gives 360.
        int width = (int) (AppUtils.getScreenWidth(mContext) / 3);
        params.width = width;
        helper.setText(R.id.text_item, item.getMenuName());
        ImageView menuIcon = (ImageView) helper.getView(R.id.item_menu_icon);
        Picasso.with(mContext).load(item.getResId()).into(menuIcon);
        dotView = (TextView) helper.getView(R.id.item_red_dot);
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
