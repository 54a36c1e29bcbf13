/*
 * Static helper between MoreActivity and the CALL_PHONE permission. callWithCheck either calls
 * target.call at once or starts a permission request. MoreActivity must forward its
 * onRequestPermissionsResult here for the call to happen after a grant.
 */
package handlers;

import android.support.v4.app.ActivityCompat;

import com.misara.cyzl.ACarWashSJ.module.more.MoreActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * The permission dispatcher PermissionsDispatcher generates for MoreActivity: the call to customer service runs
 * once CALL_PHONE is granted, now or in the answer to the request.
 */
public final class MoreActivityPermissionsDispatcher {
    /**
     * Request code 0 ties the answer back to this request. Another request in the same activity
     * that also uses 0 would be taken for this one.
     */
    private static final int REQUEST_CALL = 0;

    private static final String[] PERMISSION_CALL = new String[] {"android.permission.CALL_PHONE"};

    private MoreActivityPermissionsDispatcher() {
    }

    public static void callWithCheck(MoreActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    public static void onRequestPermissionsResult(MoreActivity target, int requestCode, int[] grantResults) {
        // A refusal, or any other request code, does nothing: no call is made and no message is
        // shown.
        if (requestCode == REQUEST_CALL && PermissionUtils.verifyPermissions(grantResults)) {
            target.call();
        }
    }
}
