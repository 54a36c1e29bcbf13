/*
 * Consumer of a Disposable for MsgActivity. It calls one of the activity's static hooks.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The disposable is unused. refresh picks which MsgActivity hook runs: finishRefresh or
 * hideLoading.
 */
public final class MsgRefreshConsumer implements Consumer<Disposable> {
    public final MsgActivity activity;
    public final boolean refresh;

    public MsgRefreshConsumer(MsgActivity msgActivity, boolean refresh) {
        this.activity = msgActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The flag is fixed at construction, so a given instance always takes the same branch.
        if (this.refresh) {
            MsgActivity.finishRefresh(this.activity);
        } else {
            MsgActivity.hideLoading(this.activity);
        }
    }
}
