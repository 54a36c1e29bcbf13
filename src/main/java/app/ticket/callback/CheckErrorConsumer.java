/*
 * Handles a failed ticket check on CheckResultActivity: an ApiException shows its message as a
 * toast, and then any error is printed and the activity is closed.
 */
package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckErrorConsumer implements Consumer<Throwable> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            if (message != null) {
                AppLogger.showToast(this.activity, message);
            } else {
                // An ApiException with a null message throws a NullPointerException here, so the
                // stack trace is not printed and the activity stays open.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        th.printStackTrace();
        this.activity.finish();
    }

    public CheckErrorConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
