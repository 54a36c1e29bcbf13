/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android; the push SDK is served by no registry). There
 * is no push server here: init gives the device a registration id, and a push arrives as the SDK's
 * broadcast (cn.jpush.android.intent.NOTIFICATION_RECEIVED / NOTIFICATION_OPENED with the extra
 * cn.jpush.android.EXTRA) sent to the app.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {

    private static String registrationId = "";

    /**
     * The flag is ignored here; JPush's own call switches its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }
}
