/*
 * Places a phone call from the booking list and asks for CALL_PHONE first when it is missing.
 * callPhone either dials at once or saves a CallPhonePermissionCallback in the static
 * pendingCallback and then requests the permission. The activity's permission result must be
 * passed to onRequestPermissionsResult, which runs the pending call if the permission was granted
 * and then clears it.
 */
package app.order.book;

import android.support.v4.app.ActivityCompat;

import org.jetbrains.annotations.NotNull;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PhonePermissionKt {
    public static final int REQUEST_CODE = 0;
    public static final String[] PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Holds at most one pending call, so a second callPhone before the result arrives replaces the
     * first.
     */
    public static GrantableRequest pendingCallback;

    public static final String[] getPermissions() {
        return PERMISSIONS;
    }

    public static final int getRequestCode() {
        return REQUEST_CODE;
    }

    public static final void callPhone(@NotNull BookListActivity receiver,
                                       @NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        String[] permissions = PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(receiver,
                Arrays.copyOf(permissions, permissions.length))) {
            receiver.call(phone);
        } else {
            pendingCallback = new CallPhonePermissionCallback(receiver, phone);
            ActivityCompat.requestPermissions(receiver, PERMISSIONS, REQUEST_CODE);
        }
    }

    public static final void onRequestPermissionsResult(@NotNull BookListActivity receiver,
                                       int requestCode, @NotNull int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults,
                    grantResults.length)) && pendingCallback != null) {
                pendingCallback.grant();
            }
            // Cleared whether or not the permission was granted, so a later result with the same
            // code finds nothing to run.
            pendingCallback = null;
        }
    }
}
