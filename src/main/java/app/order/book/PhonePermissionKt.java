package app.order.book;

import android.support.v4.app.ActivityCompat;

import annotations.meta.d_2;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import be.b_2;
import be.h_2;
import java.util.Arrays;

import xd.I_2;

public final class PhonePermissionKt {
    /**
     * Any other request from this activity that uses code 0 would also land in
     * onRequestPermissionsResult here.
     */
    public static final int REQUEST_CODE = 0;
    public static final String[] PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Only one pending call is kept. A second request made before the result arrives overwrites
     * the first.
     */
    public static b_2 pendingCallback;

    public static final String[] getPermissions() {
        return PERMISSIONS;
    }

    public static final int getRequestCode() {
        return REQUEST_CODE;
    }

    public static final void callPhone(@d_2 BookListActivity receiver,
                                       @d_2 String phone) {
        I_2.f(receiver, "receiver$0");
        I_2.f(phone, "phone");
        String[] permissions = PERMISSIONS;
        // If the check passes, the call is placed at once. Otherwise the number is remembered and
        // CALL_PHONE is requested.
        if (h_2.a(receiver,
                Arrays.copyOf(permissions, permissions.length))) {
            receiver.call(phone);
        } else {
            pendingCallback = new CallPhonePermissionCallback(receiver, phone);
            ActivityCompat.requestPermissions(receiver, PERMISSIONS, REQUEST_CODE);
        }
    }

    public static final void onRequestPermissionsResult(@d_2 BookListActivity receiver,
                                       int requestCode, @d_2 int[] grantResults) {
        I_2.f(receiver, "receiver$0");
        I_2.f(grantResults, "grantResults");
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_CODE) {
            if (h_2.a(Arrays.copyOf(grantResults,
                    grantResults.length)) && pendingCallback != null) {
                pendingCallback.a();
            }
            // Cleared whether or not permission was granted, so a later grant cannot dial a stale
            // number.
            pendingCallback = null;
        }
    }
}
