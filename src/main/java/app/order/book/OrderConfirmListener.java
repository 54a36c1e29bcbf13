package app.order.book;

import android.content.DialogInterface;

import app.util3.AppUtils;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

public final class OrderConfirmListener implements DialogInterface.OnClickListener {
    public final BookListActivity activity;
    public final String orderNo;

    public OrderConfirmListener(BookListActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The stored orderNo is passed to callPhone as the number to dial, and the dialog closes
        // only after that call returns.
        AppUtils.INSTANCE.callPhone(activity, orderNo);
        dialog.dismiss();
    }
}
