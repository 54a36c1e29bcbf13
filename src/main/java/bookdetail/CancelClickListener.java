/*
 * Click handler of the cancel action on the booking-details screen; it opens the activity's reason
 * dialog.
 */
package bookdetail;

import android.view.View;

import app.dialog.InputDialog;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final BookDetailsActivity activity;

    public CancelClickListener(BookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 取消订单: the reason typed in the dialog goes to CancelReasonCallback
        InputDialog cancelDialog = BookDetailsActivity.getCancelDialog(activity);
        // When the activity has no dialog, the click does nothing. Otherwise a new
        // CancelReasonCallback is set on every click before the dialog is shown.
        if (cancelDialog != null) {
            cancelDialog.setCallback(new CancelReasonCallback(activity));
            cancelDialog.show();
        }
    }
}
