/*
 * Pending phone-call request that is kept while the CALL_PHONE permission is asked for.
 * PhonePermissionKt stores it, and a granted result calls grant, which dials through the activity.
 * The activity is held only weakly, so if the screen is gone by then, grant and proceed return
 * without doing anything.
 */
package app.order.book;

import android.support.v4.app.ActivityCompat;

import org.jetbrains.annotations.NotNull;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import permissions.dispatcher.GrantableRequest;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class CallPhonePermissionCallback implements GrantableRequest {
    public final String phone;
    public final WeakReference<BookListActivity> weakTarget;

    public CallPhonePermissionCallback(@NotNull BookListActivity target,
                                       @NotNull String phone) {
        super();
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        this.phone = phone;
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void grant() {
        BookListActivity target = weakTarget.get();
        if (target == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(target, "weakTarget.get() ?: return");
        target.call(phone);
    }

    /**
     * Cancelling needs no cleanup, because nothing was started; the call is simply not placed.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void proceed() {
        BookListActivity target = weakTarget.get();
        if (target == null) {
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(target, "weakTarget.get() ?: return");
        // proceed repeats the request with the shared permissions array and request code, so its
        // result carries the code that PhonePermissionKt.onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(target, PhonePermissionKt.getPermissions(),
                PhonePermissionKt.getRequestCode());
    }
}
