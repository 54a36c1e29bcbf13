/*
 * Routes taps on the controls inside one booking row of the list screen. The cancel button opens
 * the activity's cancel input dialog and attaches a CancelOrderCallback for that row. The accept
 * button sends a status update through the presenter, and the customer field starts a phone call
 * through PhonePermissionKt. Each branch finds the row by position in the adapter's current data,
 * so the position must still index that list.
 */
package app.order.book;

import android.app.Dialog;
import android.view.View;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;
import app.dialog.InputDialog;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookItemChildClickListener implements RecyclerAdapter.OnItemChildClickListener {
    public final BookListActivity activity;

    public BookItemChildClickListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // A view with any other id falls through every branch and nothing happens.
        if (view.getId() == R.id.cancel_book_btn) {
            // 取消订单
            Dialog inputDialog = BookListActivity.getCancelDialog(activity);
            if (inputDialog != null) {
                inputDialog.show();
            }

            // The callback keeps the row position, not the order number, so the order number is
            // read from the adapter only when the reason is submitted.
            InputDialog cancelDialog = BookListActivity.getCancelDialog(activity);
            if (cancelDialog != null) {
                cancelDialog.setCallback(new CancelOrderCallback(this, position));
            }

        } else if (view.getId() == R.id.confirm_book_btn) {
            // 接单
            activity.showLoadingDialog("正在接单...");
            BookListPresenter presenter = BookListActivity.getPresenter(activity);
            List<BookInfo> list = BookListActivity.getAdapter(activity).getData();
            String orderNo = list.get(position).getOrderNo();
            presenter.updateOrderStatus(orderNo, 1, "");
        } else if (view.getId() == R.id.book_register_customer) {
            // 客户电话
            List<BookInfo> list = BookListActivity.getAdapter(activity).getData();
            String cusID = list.get(position).getCusID();
            PhonePermissionKt.callPhone(activity, cusID);
        }
    }
}
