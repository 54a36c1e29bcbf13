package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ImageManager;

import annotations.meta.d_2;

import V.l_2;
import V.p_2;

import xd.I_2;

public final class UploadItemAdapter extends l_2<ImageManager, p_2> {
    public UploadItemAdapter() {
        super(R.layout.item_upload_list);
    }

    @Override
    public void a(@d_2 p_2 helper, @d_2 ImageManager item) {
        I_2.f(helper, "helper");
        I_2.f(item, "item");
        helper.a(R.id.wash_item_title, item.getTitle());
        //true必传，false为非必传
        if (item.isMustUpload()) {
            helper.a(R.id.wash_item_signal, "(必传)");
        } else {
            helper.a(R.id.wash_item_signal, "(非必传)");
        }

        // Each flag below sets its view in both branches, so what is shown depends only on this
        // item and never on the view's earlier state.
        TextView tipTextView = (TextView) helper.c(R.id.service_tip);
        //true有服务提示，false没有服务提示
        if (item.isShowService()) {
            I_2.a(tipTextView, "tvServiceTip");
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            I_2.a(tipTextView, "tvServiceTip");
            tipTextView.setVisibility(View.GONE);
        }
        //true已上传，false为未上传
        if (item.isUploadTip()) {
            helper.a(R.id.upload_service_status, "已上传");
        } else {
            helper.a(R.id.upload_service_status, "未上传");
        }
    }
}
