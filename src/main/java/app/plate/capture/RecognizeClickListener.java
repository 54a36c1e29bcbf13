/*
 * Recognize-button handler that binds the authorization service on every click. Unless recognition
 * is running, it either clears a shown result and restarts the preview, or restarts the preview
 * and takes a new picture when taking is allowed. canTakePicture is cleared before takePicture, so
 * further clicks cannot start another capture until the flag is set again, as RecogBindThread
 * does.
 */
package app.plate.capture;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.kernal.plateid.AuthService;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class RecognizeClickListener  implements View.OnClickListener {


    public final CameraRecogPlateID activity;

    public RecognizeClickListener(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent authIntent = new Intent(activity, AuthService.class);
        // The bind comes before the recognizing check, so it runs even on clicks that do nothing
        // else.
        activity.bindService(authIntent, activity.authConnection, Context.BIND_AUTO_CREATE);
        if (CameraRecogPlateID.isRecognizing(activity))
        {
            System.out.println("正在识别中......");
        } else
        {
            // A result on screen is dismissed and the preview restarts; no new
            // picture is taken on this click.
            if (CameraRecogPlateID.getResultLayout(activity) != null &&
                    CameraRecogPlateID.getResultLayout(activity).getVisibility() == View.VISIBLE)
            {
                // The bitmap is recycled only if not yet recycled, and the image view is cleared
                // as well, so nothing still shows the freed bitmap.
                if (CameraRecogPlateID.getBitmap(activity) != null)
                {
                    if (!CameraRecogPlateID.getBitmap(activity).isRecycled())
                    {
                        CameraRecogPlateID.getBitmap(activity).recycle();
                    }
                    CameraRecogPlateID.setBitmap(activity, null);
                }
                CameraRecogPlateID.getResultImage(activity).setImageDrawable(null);
                CameraRecogPlateID.getResultLayout(activity).setVisibility(View.INVISIBLE);
                CameraRecogPlateID.getCamera(activity).startPreview();
                CameraRecogPlateID.resetRecogState(activity);
                return;
            }
            // The preview restarts and the state resets before the flag check, even when no
            // picture is taken.
            CameraRecogPlateID.getCamera(activity).startPreview();
            CameraRecogPlateID.resetRecogState(activity);
            // While the flag is still false, for example before RecogBindThread has set it back,
            // the click only logs.
            if (CameraRecogPlateID.canTakePicture(activity))
            {
                CameraRecogPlateID.setCanTakePicture(activity, false);
                activity.takePicture();
                return;
            }
            System.out.println("正在运行中......");
        }
    }
}
