/*
 * Error handler for the activity list request. It closes the loading dialog and the refresh
 * spinner, toasts the message only for an ApiException, and prints every error's stack trace.
 */
package app.channel;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.local.LocalActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The list failed: an error reply's message is shown, the list stays as it was.
 */
public final class ChannelErrorConsumer implements Consumer<Throwable> {
    public final LocalActivity activity;

    public ChannelErrorConsumer(LocalActivity localActivity) {
        this.activity = localActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // Both are closed whichever way the load began, so neither stays up after a failure.
        LocalActivity.dismissDialog(this.activity);
        LocalActivity.finishRefresh(this.activity);
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
    }
}
