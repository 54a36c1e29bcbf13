package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.NoticeList;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class NoticeAdapter extends l_2<NoticeList, p_2> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 NoticeList item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        // Title and content are bound for every notice, read or not.
        helper.a(R.id.notice_title, item.getTitle())
                .a(R.id.notice_context, item.getContent());
        // Only isRead == 0 shows the dot; any other value hides it, not just 1.
        ImageView redDot = (ImageView) helper.c(R.id.merit);
        //已读的消息不显示小红点
        //1 已读 0 未读
        if (item.getIsRead() == 0) {
            I_2.a(redDot, "redDot");
            redDot.setVisibility(View.VISIBLE);
        } else {
            I_2.a(redDot, "redDot");
            redDot.setVisibility(View.GONE);
        }
    }
}
