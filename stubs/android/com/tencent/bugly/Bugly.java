/*
 * Stand-in for Tencent Bugly's Bugly (crash reporting to Tencent's servers). The served AAR
 * (com.tencent.bugly:crashreport_upgrade) fails bytecode verification under Robolectric, and there is no
 * crash server here: the calls are accepted and nothing is reported.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
