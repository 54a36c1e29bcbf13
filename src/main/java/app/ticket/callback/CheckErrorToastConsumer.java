/*
 * Handles a failed ticket check like CheckErrorConsumer, but builds a long-duration Toast directly
 * instead of going through AppLogger, then prints the error and closes the activity.
 */
package app.ticket.callback;

import android.widget.Toast;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckErrorToastConsumer implements Consumer<Throwable> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            String message = th.getMessage();
            if (message == null) {
                // A null message throws before any toast is shown, so the activity is not
                // finished.
                Intrinsics.throwNpe();
                throw null;
            }
            Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
        }
        th.printStackTrace();
        this.activity.finish();
    }

    public CheckErrorToastConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
