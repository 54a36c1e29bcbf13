/*
 * Handles a failed request on CheckResultActivity by toasting an ApiException's message, printing
 * the error and hiding the shared loading indicator; unlike the other error consumers here, it
 * leaves the activity open.
 */
package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import app.dialog.LoadingUtil;
import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckErrorDismissConsumer implements Consumer<Throwable> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            if (message != null) {
                AppLogger.showToast(this.activity, message);
            } else {
                // A null message throws here before the loading indicator is dismissed, so the
                // indicator stays visible.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        th.printStackTrace();
        LoadingUtil.dismissLoading();
    }

    public CheckErrorDismissConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
