/*
 * Non-instantiable holder of app-wide values.
 */
package constants;

import android.os.Environment;

/**
 * Constants shared by the screens.
 */
public final class SysConstants {

    /** Where a downloaded update of the app is saved before it is handed to the installer. */
    public static final String APK_PATH = Environment.getExternalStorageDirectory().getPath() + "/AWashCarBusiness_app/file/ACarWashSJ.apk";

    private SysConstants() {
    }
}
