/*
 * Accepts the booking shown on BookDetailsActivity. One click shows the loading dialog and asks
 * the presenter for status 1 with an empty remark, where the cancel path sends 3 and a reason.
 */
package bookdetail;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final BookDetailsActivity activity;

    public ConfirmClickListener(BookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 接单
        activity.showLoadingDialog("正在接单...");
        BookDetailsActivity.getPresenter(activity)
                .updateOrderStatus(BookDetailsActivity.getOrderNo(activity), 1, "");
    }
}
