/*
 * Fills one item_spread row for each SpreadDetail with the mobile number, the creation date string
 * and the amount written as + followed by the amount and 元. Both helper and item are null-checked
 * first through the Kotlin runtime intrinsics.
 */
package app.adapter;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SpreadDetailList;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadAdapter extends RecyclerAdapter<SpreadDetailList.SpreadDetail, CommonViewHolder> {
    public SpreadAdapter() {
        super(R.layout.item_spread);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull SpreadDetailList.SpreadDetail item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.spread_user, item.getMobile())
                .setText(R.id.spread_time, item.getCreateDateStr())
                .setText(R.id.spread_amount, "+" + item.getAmount() + "元");
    }
}
