package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ImageManager;

import org.jetbrains.annotations.NotNull;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UploadItemAdapter extends RecyclerAdapter<ImageManager, CommonViewHolder> {
    public UploadItemAdapter() {
        super(R.layout.item_upload_list);
    }

    @Override
    public void convert(@NotNull CommonViewHolder helper, @NotNull ImageManager item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.wash_item_title, item.getTitle());
        //true必传，false为非必传
        if (item.isMustUpload()) {
            helper.setText(R.id.wash_item_signal, "(必传)");
        } else {
            helper.setText(R.id.wash_item_signal, "(非必传)");
        }

        // Each flag below sets its view in both branches, so what is shown depends only on this
        // item and never on the view's earlier state.
        TextView tipTextView = (TextView) helper.getView(R.id.service_tip);
        //true有服务提示，false没有服务提示
        if (item.isShowService()) {
            Intrinsics.checkExpressionValueIsNotNull(tipTextView, "tvServiceTip");
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(tipTextView, "tvServiceTip");
            tipTextView.setVisibility(View.GONE);
        }
        //true已上传，false为未上传
        if (item.isUploadTip()) {
            helper.setText(R.id.upload_service_status, "已上传");
        } else {
            helper.setText(R.id.upload_service_status, "未上传");
        }
    }
}
