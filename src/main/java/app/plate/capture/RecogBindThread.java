/*
 * Background step started by StartRecognizeClickListener after the frame is captured. It recycles
 * and clears the activity's bitmap, binds RecogService with the activity's recogConnection so that
 * PlateServiceConnection runs the recognition, and then allows picture taking again.
 */
package app.plate.capture;

import android.content.Context;
import android.content.Intent;

import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

public class RecogBindThread extends Thread
{


        public final StartRecognizeClickListener listener;

        public RecogBindThread(StartRecognizeClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (CameraRecogPlateID.getBitmap(listener.activity) != null) {
                CameraRecogPlateID.getBitmap(listener.activity).recycle();
                CameraRecogPlateID.setBitmap(listener.activity, null);
            }
            // The application context builds the intent, and BIND_AUTO_CREATE creates the service
            // if it is not already running.
            Intent recogIntent = new Intent(listener.activity.getApplicationContext(), RecogService.class);
            listener.activity.bindService(recogIntent, listener.activity.recogConnection, Context.BIND_AUTO_CREATE);
            CameraRecogPlateID.setCanTakePicture(listener.activity, true);
        }
}
