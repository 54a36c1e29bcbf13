/*
 * Holds the permission checks for two HomeActivity actions: opening the camera, and the group of
 * storage, location, phone-state and audio permissions. Each ...WithPermissionCheck function runs
 * its action at once if every permission in its array is already granted. Otherwise it asks the
 * system with that array and a request code. The activity must pass the system's answer to
 * onRequestPermissionsResult, which uses the code to run the action or its denied handler.
 */
@file:JvmName("HomeActivityPermissionsDispatcher")

package com.misara.cyzl.ACarWashSJ.module.home

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/*
 * What PermissionsDispatcher generates for HomeActivity's @NeedsPermission / @OnPermissionDenied methods: the
 * method runs at once when its permissions are held; otherwise they are asked for, and the answer runs it or its
 * denied method.
 */

private const val REQUEST_SHOWCAMERA: Int = 0

/**
 * Spread into the check as varargs and passed whole to the request.
 */
private val PERMISSION_SHOWCAMERA: Array<String> = arrayOf("android.permission.CAMERA")

private const val REQUEST_APPLYPERMISSIONS: Int = 1

/**
 * All six must be granted before applyPermissions runs. If one is refused, the whole group counts
 * as denied.
 */
private val PERMISSION_APPLYPERMISSIONS: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
        "android.permission.MODIFY_AUDIO_SETTINGS")

/**
 * Calls showCamera directly only when CAMERA is held. Otherwise the result arrives later through
 * onRequestPermissionsResult with code 0.
 */
fun HomeActivity.showCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWCAMERA)) {
        this.showCamera()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
    }
}

fun HomeActivity.applyPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYPERMISSIONS)) {
        this.applyPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_APPLYPERMISSIONS, REQUEST_APPLYPERMISSIONS)
    }
}

/**
 * The activity's own result override must call this, since an extension function is never called
 * by the system. Codes other than 0 and 1 fall through the when and do nothing. Any other request
 * the activity makes with 0 or 1 would be routed here as well.
 */
fun HomeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWCAMERA -> {
            // verifyPermissions passes only if every result is granted. With CAMERA refused,
            // showCameraDialog runs instead.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.showCamera()
            } else {
                this.showCameraDialog()
            }
        }
        REQUEST_APPLYPERMISSIONS -> {
            // One refusal among the six sends control to accessFileDenied rather than
            // applyPermissions.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.applyPermissions()
            } else {
                this.accessFileDenied()
            }
        }
    }
}
