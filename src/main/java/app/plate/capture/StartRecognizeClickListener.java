/*
 * Starts recognition on a click. It blocks new pictures, marks recognition as running, resets the
 * buttons to the take-picture layout, captures the current preview frame, stops the preview and
 * clears the result image. The service binding is then handed to a RecogBindThread.
 */
package app.plate.capture;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class StartRecognizeClickListener implements View.OnClickListener {


    public final CameraRecogPlateID activity;

    public StartRecognizeClickListener(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With canTakePicture false, RecognizeClickListener takes no picture until RecogBindThread
        // sets the flag back after binding.
        CameraRecogPlateID.setCanTakePicture(activity, false);
        CameraRecogPlateID.setRecognizing(activity, true);
        CameraRecogPlateID.getTakePictureButton(activity).setVisibility(View.VISIBLE);
        CameraRecogPlateID.getRecognizeButton(activity).setVisibility(View.INVISIBLE);
        CameraRecogPlateID.getRetakeButton(activity).setVisibility(View.INVISIBLE);
        CameraRecogPlateID.getBackButton(activity).setVisibility(View.VISIBLE);
        CameraRecogPlateID.capturePreviewFrame(activity);
        CameraRecogPlateID.getCamera(activity).stopPreview();
        CameraRecogPlateID.getResultImage(activity).setImageDrawable(null);
        (new RecogBindThread(this)).start();
    }
}
