/*
 * Error handler for MsgCenterActivity. It toasts only the message of an ApiException.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class MsgCenterErrorConsumer implements Consumer<Throwable> {
    public final MsgCenterActivity activity;

    public MsgCenterErrorConsumer(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        // Printed for every throwable, so failures that are not ApiException leave a trace in the
        // log though nothing is shown.
        th.printStackTrace();
    }
}
