/*
 * Error handler for a failed MsgActivity load-more: it toasts an ApiException's message, prints
 * every stack trace, then rolls paging back.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class MsgLoadErrorConsumer implements Consumer<Throwable> {
    public final MsgActivity activity;

    public MsgLoadErrorConsumer(MsgActivity msgActivity) {
        this.activity = msgActivity;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
        // Steps the stored page back by one, e.g. 3 becomes 2, before the adapter is told the load
        // failed.
        MsgActivity.setPage(this.activity, MsgActivity.getPage(this.activity) - 1);
        MsgActivity.getAdapter(this.activity).loadMoreFail();
    }
}
