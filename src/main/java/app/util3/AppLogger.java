/*
 * Static helpers: logDebug and logError write the message to Logcat under one fixed tag at debug
 * or error level, and showToast displays it as a short toast.
 */
package app.util3;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Logs under the app's tag and shows short toasts.
 */
public final class AppLogger {

    public static final void logDebug(Context context, String msg) {
        Log.d("AWashCarBusiness", msg);
    }

    public static final void logError(Context context, String msg) {
        Log.e("AWashCarBusiness", msg);
    }

    public static final void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
