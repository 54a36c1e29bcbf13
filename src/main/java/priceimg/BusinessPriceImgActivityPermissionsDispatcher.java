/*
 * Runs takePhoto behind the CAMERA permission. If the permission is already granted, it runs at
 * once. Otherwise the system asks, and the activity must pass its onRequestPermissionsResult to
 * the static method here, which finishes the call. The request code ties the two halves together.
 */
package priceimg;

import android.support.v4.app.ActivityCompat;

import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * PermissionsDispatcher's dispatcher for BusinessPriceImgActivity: takePhoto runs once CAMERA is granted,
 * permissionDenied when it is refused.
 */
public final class BusinessPriceImgActivityPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTO = 0;

    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA"};

    private BusinessPriceImgActivityPermissionsDispatcher() {
    }

    public static void takePhotoWithPermissionCheck(BusinessPriceImgActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    public static void onRequestPermissionsResult(BusinessPriceImgActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // Only the code this class requested is handled. takePhoto needs every entry in
            // grantResults granted; otherwise permissionDenied runs.
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else {
                    target.permissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
