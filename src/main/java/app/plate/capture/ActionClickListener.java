package app.plate.capture;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final MemoryResultActivity activity;

    public ActionClickListener(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The plate is submitted only once it is confirmed or edited. Otherwise the recognition
        // dialog is shown.
        if (MemoryResultActivity.isPlateConfirmed(this.activity) || MemoryResultActivity.isPlateEdited(this.activity)) {
            MemoryResultActivity.submitPlate(activity);
        } else {
            MemoryResultActivity.showRecogDialog(activity);
        }
    }
}
