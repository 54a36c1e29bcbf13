/*
 * Turns the camera flash off on a click by reading the camera's parameters, setting flash-mode to
 * off and writing them back, then swapping which flash button is visible.
 */
package app.plate.capture;

import android.hardware.Camera;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class FlashOffClickListener implements View.OnClickListener {

    public final CameraRecogPlateID activity;

    public FlashOffClickListener(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Edits to Camera.Parameters take effect only after setParameters, so the fetch, edit and
        // write-back must stay together.
        Camera.Parameters parameters = CameraRecogPlateID.getCamera(activity).getParameters();
        parameters.set("flash-mode", "off");
        CameraRecogPlateID.getCamera(activity).setParameters(parameters);
        // Only the on button remains shown.
        CameraRecogPlateID.getFlashOnButton(activity).setVisibility(View.VISIBLE);
        CameraRecogPlateID.getFlashOffButton(activity).setVisibility(View.INVISIBLE);
    }
}
