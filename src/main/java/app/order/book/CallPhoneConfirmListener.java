/*
 * Confirm-button listener for a call prompt in the booking list. The activity and number are fixed
 * when it is built and every click uses the same pair, so a different booking needs a new
 * listener.
 */
package app.order.book;

import android.content.DialogInterface;

import app.util3.AppUtils;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

public final class CallPhoneConfirmListener implements DialogInterface.OnClickListener {
    public final BookListActivity activity;
    public final String phone;

    public CallPhoneConfirmListener(BookListActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The stored phone is passed to callPhone as the number to dial, and the dialog closes
        // only after that call returns.
        AppUtils.INSTANCE.callPhone(activity, phone);
        dialog.dismiss();
    }
}
