/*
 * Autofocus callback that takes the picture once focusing ends, whether or not focus succeeded.
 */
package app.plate.capture;

import android.hardware.Camera;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class PictureTakeCallback implements Camera.AutoFocusCallback {

    public final CameraRecogPlateID activity;

    public PictureTakeCallback(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // The shutter and JPEG callbacks come from the activity; null skips the raw image
        // callback.
        camera.takePicture(CameraRecogPlateID.getShutterCallback(activity), null, CameraRecogPlateID.getPictureCallback(activity));
    }
}
