/*
 * Used as the error handler of an RxJava stream for the spread-user screen: only ApiException
 * failures are toasted, and every throwable's stack trace is printed.
 */
package spread;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.more.SpreadUserActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The first page failed: an error reply's message is shown.
 */
public final class RefreshErrorConsumer implements Consumer<Throwable> {
    public final SpreadUserActivity activity;

    public RefreshErrorConsumer(SpreadUserActivity spreadUserActivity) {
        this.activity = spreadUserActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // Any other throwable shows nothing on screen and is only printed.
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
    }
}
