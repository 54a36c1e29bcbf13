/*
 * One handler type for two dialog actions, chosen by the retake flag given at construction. With
 * retake true it reopens MemoryCameraActivity with the card flag and the plate, service, ticket
 * and isPinAn values, and finishes the result activity. With retake false it shows the activity's
 * input popup and leaves the activity open. The dialog is dismissed in both cases.
 */
package app.plate.capture;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

public final class  ResultDialogListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final boolean retake;
    public final MemoryResultActivity activity;

    public ResultDialogListener(MemoryResultActivity activity, boolean retake) {
        this.activity = activity;
        this.retake = retake;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.retake) {
            Intent intent = new Intent(activity, MemoryCameraActivity.class);
            intent.putExtra("card", MemoryResultActivity.isCard(activity));
            intent.putExtra("car_no", MemoryResultActivity.getCarNo(activity));
            intent.putExtra("service_name", MemoryResultActivity.getServiceName(activity));
            intent.putExtra("service_id", MemoryResultActivity.getServiceId(activity));
            intent.putExtra("ticket_no", MemoryResultActivity.getTicketNo(activity));
            intent.putExtra("ticket_cus_id", MemoryResultActivity.getTicketCusId(activity));
            intent.putExtra("isPinAn", MemoryResultActivity.getIsPinAn(activity));
            activity.startActivity(intent);
            activity.finish();
        } else {
            // The popup is centered with no offset in the window of rl_memory_result.
            MemoryResultActivity.getInputPopup(activity).showAtLocation(activity.findCachedView(R.id.rl_memory_result), Gravity.CENTER, 0, 0);
        }
        // Dismissal comes after either branch, including after the activity has finished.
        dialog.dismiss();
    }
}
