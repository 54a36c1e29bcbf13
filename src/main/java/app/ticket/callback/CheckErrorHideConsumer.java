/*
 * Handles a failed request on CheckResultActivity by closing its dialog, toasting an
 * ApiException's message, printing the error and closing the activity.
 */
package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckErrorHideConsumer implements Consumer<Throwable> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(Throwable th) {
        // The dialog is closed first, so that happens even when a null ApiException message throws
        // below.
        CheckResultActivity.dismissDialog(this.activity);
        if (th instanceof ApiException) {
            String message = th.getMessage();
            if (message != null) {
                AppLogger.showToast(this.activity, message);
            } else {
                // A null message throws here, so printing and finish are skipped and the activity
                // stays open.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Errors that are not an ApiException skip the toast and go straight to printing and
        // finishing.
        th.printStackTrace();
        this.activity.finish();
    }

    public CheckErrorHideConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
