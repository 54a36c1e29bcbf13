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
        // A plate that matches a bound one, or one typed by hand, goes to the confirm tip.
        // Otherwise the manual plate input is shown.
        if (MemoryResultActivity.matchesBoundPlate(this.activity) || MemoryResultActivity.isPlateEdited(this.activity)) {
            MemoryResultActivity.showConfirmTip(activity);
        } else {
            MemoryResultActivity.showPlateInput(activity);
        }
    }
}
