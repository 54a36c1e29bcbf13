/*
 * Closes the capture screen on a click: the camera is released first and then the activity is
 * finished, so the camera is freed before the screen goes away.
 */
package app.plate.capture;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class CancelClickListener implements View.OnClickListener {

    public final CameraRecogPlateID activity;

    public CancelClickListener(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.releaseCamera();
        activity.finish();
    }
}
