/*
 * Retake handler that returns the capture screen to its ready state. It resets recognition state,
 * shows the take-picture and back buttons, hides recognize and retake, frees the captured bitmap,
 * hides and clears the result image, and restarts the camera preview.
 */
package app.plate.capture;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class ResetClickListener implements View.OnClickListener {


    public final CameraRecogPlateID activity;

    public ResetClickListener(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraRecogPlateID.resetRecogState(activity);
        CameraRecogPlateID.getTakePictureButton(activity).setVisibility(View.VISIBLE);
        CameraRecogPlateID.getRecognizeButton(activity).setVisibility(View.INVISIBLE);
        CameraRecogPlateID.getRetakeButton(activity).setVisibility(View.INVISIBLE);
        CameraRecogPlateID.getBackButton(activity).setVisibility(View.VISIBLE);
        // Recycling is skipped for a bitmap already recycled, but the reference is cleared either
        // way, so later null checks skip it.
        if (CameraRecogPlateID.getBitmap(activity) != null) {
            if (!CameraRecogPlateID.getBitmap(activity).isRecycled()) {
                CameraRecogPlateID.getBitmap(activity).recycle();
            }
            CameraRecogPlateID.setBitmap(activity, null);
        }

        CameraRecogPlateID.getResultImage(activity).setVisibility(View.INVISIBLE);
        CameraRecogPlateID.getResultImage(activity).setImageDrawable(null);
        CameraRecogPlateID.getCamera(activity).startPreview();
    }
}
