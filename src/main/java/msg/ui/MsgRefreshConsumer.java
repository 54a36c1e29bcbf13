package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

/**
 * The event object is unused. refresh picks which MsgActivity hook runs: invokeRefresh or
 * invokeLoading.
 */
public final class MsgRefreshConsumer<T> implements lc.g_2<ic.c_2> {
    public final MsgActivity activity;
    public final boolean refresh;

    public MsgRefreshConsumer(MsgActivity msgActivity, boolean refresh) {
        this.activity = msgActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(ic.c_2 loadingEvent) {
        if (this.refresh) {
            MsgActivity.invokeRefresh(this.activity);
        } else {
            MsgActivity.invokeLoading(this.activity);
        }
    }
}
