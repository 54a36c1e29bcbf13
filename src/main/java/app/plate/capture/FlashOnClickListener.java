/*
 * Turns the camera flash on on a click by reading the camera's parameters, setting flash-mode to
 * on and writing them back, then swapping which flash button is visible.
 */
package app.plate.capture;

import android.hardware.Camera;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class FlashOnClickListener implements View.OnClickListener {

    public final CameraRecogPlateID activity;

    public FlashOnClickListener(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Edits to Camera.Parameters take effect only after setParameters, so the fetch, edit and
        // write-back must stay together.
        Camera.Parameters parameters = CameraRecogPlateID.getCamera(activity).getParameters();
        parameters.set("flash-mode", "on");
        CameraRecogPlateID.getCamera(activity).setParameters(parameters);
        // Only the off button remains shown.
        CameraRecogPlateID.getFlashOnButton(activity).setVisibility(View.INVISIBLE);
        CameraRecogPlateID.getFlashOffButton(activity).setVisibility(View.VISIBLE);
    }
}
