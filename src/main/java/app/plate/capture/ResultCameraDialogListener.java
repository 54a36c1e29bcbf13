/*
 * Dialog button handler that reopens the camera screen with the full order context. Unlike
 * CardDialogListener, it always copies the card flag together with the plate, service, ticket and
 * isPinAn values. It then starts MemoryCameraActivity, finishes the result activity and dismisses
 * the dialog.
 */
package app.plate.capture;

import android.content.DialogInterface;
import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

public final class ResultCameraDialogListener implements DialogInterface.OnClickListener {

    public final MemoryResultActivity activity;

    public ResultCameraDialogListener(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MemoryCameraActivity.class);
        // The card flag is passed on with its current value, so the new camera screen stays in the
        // same mode.
        intent.putExtra("card", MemoryResultActivity.isCard(this.activity));
        intent.putExtra("car_no", MemoryResultActivity.getCarNo(this.activity));
        intent.putExtra("service_name", MemoryResultActivity.getServiceName(this.activity));
        intent.putExtra("service_id", MemoryResultActivity.getServiceId(this.activity));
        intent.putExtra("ticket_no", MemoryResultActivity.getTicketNo(this.activity));
        intent.putExtra("ticket_cus_id", MemoryResultActivity.getTicketCusId(this.activity));
        intent.putExtra("isPinAn", MemoryResultActivity.getIsPinAn(this.activity));
        activity.startActivity(intent);
        activity.finish();
        dialog.dismiss();
    }
}
