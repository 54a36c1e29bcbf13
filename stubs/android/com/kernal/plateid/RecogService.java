/*
 * Stand-in for the plate-recognition SDK's recognition service (com.kernal.plateid.RecogService; the SDK is served
 * by no registry). The real engine starts only on a licensed device. Here the licence is never granted (see
 * AuthService): getInitPlateIDSDK always reports the refusal, and doRecogDetail, which stays behind the licence,
 * recognises nothing and leaves that refusal in getnRet.
 */
package com.kernal.plateid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RecogService extends Service {

    /** Set by the app before a camera screen opens: the engine's start-up mode and the recognition mode. */
    public static boolean initializeType;
    public static boolean recogModel;

    public class MyBinder extends Binder {
        private int nRet = AuthService.REFUSED;

        /** 0 when the engine started; the licence refusal otherwise. */
        public int getInitPlateIDSDK() {
            return AuthService.REFUSED;
        }

        public void setRecogArgu(String picPath, int imageFormat, boolean versionFlag, int flipFlag, int alignFlag) {
            nRet = AuthService.REFUSED;
        }

        public void setRecogArgu(PlateCfgParameter parameter, int imageFormat, int flipFlag, int alignFlag) {
            nRet = AuthService.REFUSED;
        }

        /** The fields of the plates found (plate, colour, ..., left, top, right, bottom, time); none without a licence. */
        public String[] doRecogDetail(PlateRecognitionParameter parameter) {
            nRet = AuthService.REFUSED;
            return null;
        }

        public int getnRet() {
            return nRet;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
}
