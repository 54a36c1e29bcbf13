package app.util3;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * @Description logger，保存在 app.util3
 */
public final class AppLogger {

    public static final void logDebug(Context context, String msg) {
        Log.d("AWashCarBusiness", msg);
    }

    public static final void logError(Context context, String msg) {
        Log.e("AWashCarBusiness", msg);
    }

    public static final void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();;
    }

}
