/*
 * Stand-in for the plate-recognition SDK's licence service (com.kernal.plateid.AuthService; the SDK is served by no
 * registry). The real service checks the device's licence with the licence server. This one has no licence to
 * grant: getAuth refuses every request, whatever key, serial number, server or date it is given.
 */
package com.kernal.plateid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class AuthService extends Service {

    /** What getAuth answers: the licence is refused (0 would be granted). */
    public static final int REFUSED = -10601;

    public class MyBinder extends Binder {
        public int getAuth(PlateAuthParameter parameter) {
            return REFUSED;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
}
