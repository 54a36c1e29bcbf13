/*
 * Dialog button handler that leaves the result screen for a fresh camera screen. It builds an
 * intent for MemoryCameraActivity, fills its extras from the result activity's getters, starts it,
 * finishes the current activity and then dismisses the dialog.
 */
package app.plate.capture;

import android.content.DialogInterface;
import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

public final class CardDialogListener implements DialogInterface.OnClickListener {

    public final MemoryResultActivity activity;

    public CardDialogListener(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MemoryCameraActivity.class);
        // In card mode only the card flag, true, is sent; otherwise the flag is false and the
        // plate, service, ticket and isPinAn values are copied over unchanged.
        if (!MemoryResultActivity.isCard(this.activity)) {
            intent.putExtra("car_no", MemoryResultActivity.getCarNo(this.activity));
            intent.putExtra("card", false);
            intent.putExtra("service_name", MemoryResultActivity.getServiceName(this.activity));
            intent.putExtra("service_id", MemoryResultActivity.getServiceId(this.activity));
            intent.putExtra("ticket_no", MemoryResultActivity.getTicketNo(this.activity));
            intent.putExtra("ticket_cus_id", MemoryResultActivity.getTicketCusId(this.activity));
            intent.putExtra("isPinAn", MemoryResultActivity.getIsPinAn(this.activity));
        } else {
            intent.putExtra("card", true);
        }
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
    }
}
