package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Picasso;

public final class BookInfoAdapter extends RecyclerAdapter<BookInfo, CommonViewHolder> {
    public BookInfoAdapter() {
        super(R.layout.item_booking);
    }

    /**
     * Status picks the icon, text colour and label: 0 waiting for acceptance (red), 1 accepting
     * (green), 2 processed (blue), 3 cancelled (red). Any other value, a null status or a null
     * item uses the green icon with an empty label.
     */
    @Override
    public void convert(@NotNull CommonViewHolder helper, @Nullable BookInfo item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Integer state = null;
        if (item != null) {
            state = item.getStatus();
        }
        String varTipsColor = "#F74949";
        int varIconRes = R.drawable.order_dengdaijiedan;
        String varStatusTips = "";
        // Each test checks for null first, so a null status is never unboxed here.
        if (state == null || state != 0) {
            if (state == null || state != 1) {
                if (state == null || state != 2) {
                    if (state == null || state != 3) {
                        varIconRes = R.drawable.order_jiedanzhong;
                        varTipsColor = "#2BBB6C";
                        varStatusTips = "";
                    } else {
                        varIconRes = R.drawable.order_dengdaijiedan;
                        varTipsColor = "#F74949";
                        varStatusTips="已取消";
                    }
                } else {
                    varIconRes = R.drawable.order_yichuli;
                    varTipsColor = "#0582C4";
                    varStatusTips = "已处理";
                }
            } else {
                varIconRes = R.drawable.order_jiedanzhong;
                varTipsColor = "#2BBB6C";
                varStatusTips = "接单中";

            }
        } else {
            varIconRes = R.drawable.order_dengdaijiedan;
            varTipsColor = "#F74949";
            varStatusTips = "等待接单";

        }

        Button confirm = (Button) helper.getView(R.id.confirm_book_btn);
        Button cnacel = (Button) helper.getView(R.id.cancel_book_btn);

        // Buttons by status: 0 shows confirm and cancel, 1 shows only cancel, and 2 and 3 hide
        // both.
        if (item != null && item.getStatus() == 1) {
            Intrinsics.checkExpressionValueIsNotNull(confirm, "confirmBtn");
            confirm.setVisibility(View.GONE);
            Intrinsics.checkExpressionValueIsNotNull(cnacel, "cancelBtn");
            cnacel.setVisibility(View.VISIBLE);
        } else if (item != null && item.getStatus() == 0) {
            Intrinsics.checkExpressionValueIsNotNull(cnacel, "cancelBtn");
            cnacel.setVisibility(View.VISIBLE);
            Intrinsics.checkExpressionValueIsNotNull(confirm, "confirmBtn");
            confirm.setVisibility(View.VISIBLE);
        } else if ((item != null && item.getStatus() == 2) || (item != null && item.getStatus() == 3)) {
            Intrinsics.checkExpressionValueIsNotNull(confirm, "confirmBtn");
            confirm.setVisibility(View.GONE);
            Intrinsics.checkExpressionValueIsNotNull(cnacel, "cancelBtn");
            cnacel.setVisibility(View.GONE);
        }

        TextView status = (TextView) helper.getView(R.id.book_status);
        ImageView avatarUrl = (ImageView) helper.getView(R.id.book_iv);

        Picasso.with(mContext).load(varIconRes).into(avatarUrl);
        // Every colour string above is a #RRGGBB literal, a form Color.parseColor accepts.
        status.setTextColor(Color.parseColor(varTipsColor));

        // The time, order number and customer fields get fixed text prefixes; the category and
        // plate are shown as they are.
        helper
                .setText(R.id.book_shop_type, item != null ? item.getCategoryName() : null)
                .setText(R.id.book_time, "预约时间：" + (item != null ? item.getSubscribedDate() : null))
                .setText(R.id.book_number_plate, item != null ? item.getCarNo() : null)
                .setText(R.id.book_order_number, "订单号：" + (item != null ? item.getOrderNo() : null))
                .setText(R.id.book_register_customer, "预约客户：" + (item != null ? item.getCusID() : null))
                .setText(R.id.book_status, varStatusTips);

        helper.bindClick(R.id.cancel_book_btn);
        helper.bindClick(R.id.confirm_book_btn);
        helper.bindClick(R.id.book_register_customer);
    }
}
