/*
 * Covers the More screen's local actions, none of which touch the backend: calling customer
 * service behind the phone permission and a confirm dialog, the app info dialog, clearing the
 * cache directory, and opening the about and shop-location screens. Robolectric records a
 * permission request without answering it, so the call test delivers each result to the activity
 * by hand.
 */
package com.misara.cyzl.ACarWashSJ.module.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private static final String CALL_PHONE = "android.permission.CALL_PHONE";

    @Test
    public void callsCustomerServiceOnceThePermissionIsGrantedAndTheCallConfirmed() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();

        // refused: no question, no call
        activity.findViewById(R.id.mCall).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(CALL_PHONE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // A denied result produces no dialog, so none has been shown yet in this test.
        assertNull(ShadowDialog.getLatestDialog());

        // granted: the question, then the call
        activity.findViewById(R.id.mCall).performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        // Grants the permission in the shadow application too, so a permission check made after
        // the result also sees it granted.
        shadowOf(activity.getApplication()).grantPermissions(CALL_PHONE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要拨打客服?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so anything the positive button posts runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes straight to the number in the service_phone string resource, as a tel:
        // URI.
        assertEquals("tel:" + activity.getString(R.string.service_phone), call.getDataString());
    }

    @Test
    public void theInfoDialogShowsTheAppsVersion() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();

        activity.findViewById(R.id.mAppInfo).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String info = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The version line ends the message and uses a full-width colon; the whole message is
        // passed as the failure text.
        assertTrue(info, info.endsWith("\nAPP版本：1.0"));
    }

    @Test
    public void clearingTheCacheDeletesTheCacheFilesAndSaysSo() throws IOException {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        File folder = new File(activity.getCacheDir(), "image_manager_disk_cache");
        // Makes one file inside a nested folder and one at the top level, so the clear must remove
        // nested content as well as loose files; the && chain fails the test if any of them cannot
        // be created.
        assertTrue(folder.mkdirs() && new File(folder, "a.0").createNewFile()
                && new File(activity.getCacheDir(), "b.tmp").createNewFile());

        activity.findViewById(R.id.mClearCache).performClick();

        // The clear happens during the click: the directory is already empty and the toast shown
        // when it returns.
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsAndTheShopPositionOpenTheirScreens() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();

        activity.findViewById(R.id.mABouts).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.mResetLoc).performClick();
        // The map screen is compared by its full class name as a string.
        assertEquals("com.misara.cyzl.ACarWashSJ.module.more.map.BusinessMapActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
