package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.SpreadInfoList;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class SpreadInfoAdapter extends l_2<SpreadInfoList, p_2> {
    public SpreadInfoAdapter() {
        super(R.layout.item_spread_info);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 SpreadInfoList item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        // Title, excerpt and creation date are bound before the read flag is checked.
        helper.a(R.id.spread_title, item.getTitle())
                .a(R.id.excerpt, item.getContent())
                .a(R.id.payout_time, item.getCreateDateStr());

        /*已读的消息不显示小红点
         * 1 已读 0 未读*/
        ImageView iv = (ImageView) helper.c(R.id.merit);
        // Only 0 shows the red dot; any other value, not just 1, hides it.
        if (item.getIsRead() == 0) {
            I_2.a(iv, "iv");
            iv.setVisibility(View.VISIBLE);
        } else {
            I_2.a(iv, "iv");
            iv.setVisibility(View.GONE);
        }
    }
}
