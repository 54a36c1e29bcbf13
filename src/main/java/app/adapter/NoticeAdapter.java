package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.NoticeList;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeAdapter extends RecyclerAdapter<NoticeList, CommonViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull NoticeList item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Title and content are bound for every notice, read or not.
        helper.setText(R.id.notice_title, item.getTitle())
                .setText(R.id.notice_context, item.getContent());
        // Only isRead == 0 shows the dot; any other value hides it, not just 1.
        ImageView redDot = (ImageView) helper.getView(R.id.merit);
        //已读的消息不显示小红点
        //1 已读 0 未读
        if (item.getIsRead() == 0) {
            Intrinsics.checkExpressionValueIsNotNull(redDot, "redDot");
            redDot.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(redDot, "redDot");
            redDot.setVisibility(View.GONE);
        }
    }
}
