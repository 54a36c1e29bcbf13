package app.plate.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

/**
 * Runs off the UI thread. It frees the captured bitmap, binds the recognition service and
 * re-enables picture taking.
 */
public class RecogBindThread extends Thread
{


        public final StartRecognizeClickListener lister;

        public RecogBindThread(StartRecognizeClickListener lister) {
            this.lister = lister;
        }

        @Override
        public void run() {
            if (CameraRecogPlateID.getBitmap(lister.activity) != null) {
                CameraRecogPlateID.getBitmap(lister.activity).recycle();
                CameraRecogPlateID.setBitmap(lister.activity, (Bitmap) null);
            }
            Intent recogIntent = new Intent(lister.activity.getApplicationContext(), RecogService.class);
            lister.activity.bindService(recogIntent, lister.activity.recogConnection, Context.BIND_AUTO_CREATE);
            // This is set right after bindService returns, not when the connection callback
            // arrives.
            CameraRecogPlateID.setCanTakePicture(lister.activity, Boolean.valueOf(true));
        }
}
