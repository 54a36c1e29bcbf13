package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The event object is unused. refresh picks which MsgActivity hook runs: invokeRefresh or
 * invokeLoading.
 */
public final class MsgRefreshConsumer implements Consumer<Disposable> {
    public final MsgActivity activity;
    public final boolean refresh;

    public MsgRefreshConsumer(MsgActivity msgActivity, boolean refresh) {
        this.activity = msgActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable loadingEvent) {
        if (this.refresh) {
            MsgActivity.invokeRefresh(this.activity);
        } else {
            MsgActivity.invokeLoading(this.activity);
        }
    }
}
