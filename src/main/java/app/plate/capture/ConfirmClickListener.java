/*
 * Confirm-button handler that hands the plate back to the caller: the plate number is written to
 * the static ServiceItemConsumeActivity.returnedPlateNo, and the result activity finishes with
 * RESULT_OK.
 */
package app.plate.capture;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;

public final class ConfirmClickListener implements View.OnClickListener {

    public final MemoryResultActivity activity;

    public ConfirmClickListener(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(MemoryResultActivity.getContext(this.activity), ServiceItemConsumeActivity.class);
        // The plate travels only through this static field; the intent given to setResult carries
        // no extras.
        ServiceItemConsumeActivity.returnedPlateNo = MemoryResultActivity.getPlateNo(this.activity);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
