package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SpreadInfoList;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadInfoAdapter extends RecyclerAdapter<SpreadInfoList, CommonViewHolder> {
    public SpreadInfoAdapter() {
        super(R.layout.item_spread_info);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull SpreadInfoList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Title, excerpt and creation date are bound before the read flag is checked.
        helper.setText(R.id.spread_title, item.getTitle())
                .setText(R.id.excerpt, item.getContent())
                .setText(R.id.payout_time, item.getCreateDateStr());

        /*已读的消息不显示小红点
         * 1 已读 0 未读*/
        ImageView iv = (ImageView) helper.getView(R.id.merit);
        // Only 0 shows the red dot; any other value, not just 1, hides it.
        if (item.getIsRead() == 0) {
            Intrinsics.checkExpressionValueIsNotNull(iv, "iv");
            iv.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(iv, "iv");
            iv.setVisibility(View.GONE);
        }
    }
}
