/*
 * Error handler for MsgActivity. It shows the message of an ApiException as a toast.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class ApiErrorConsumer implements Consumer<Throwable> {
    public final MsgActivity activity;

    public ApiErrorConsumer(MsgActivity msgActivity) {
        this.activity = msgActivity;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        // Runs for every throwable, API or not, so other failures still appear in the log.
        th.printStackTrace();
    }
}
