/*
 * Click handler that restarts capture for the same order. It opens MemoryCameraActivity with the
 * plate, service, ticket and isPinAn values from the result activity and finishes the result
 * activity. Unlike the dialog handlers, it puts no card extra.
 */
package app.plate.capture;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

public final class ServiceItemClickListener implements View.OnClickListener {

    public final MemoryResultActivity activity;

    public ServiceItemClickListener(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, MemoryCameraActivity.class);
        intent.putExtra("car_no", MemoryResultActivity.getCarNo(activity));
        intent.putExtra("service_name", MemoryResultActivity.getServiceName(activity));
        intent.putExtra("service_id", MemoryResultActivity.getServiceId(activity));
        intent.putExtra("ticket_no", MemoryResultActivity.getTicketNo(activity));
        intent.putExtra("ticket_cus_id", MemoryResultActivity.getTicketCusId(activity));
        intent.putExtra("isPinAn", MemoryResultActivity.getIsPinAn(activity));
        // Finishing the result activity takes it off the back stack, so Back from the camera
        // screen does not return to it.
        activity.startActivity(intent);
        activity.finish();
    }
}
