package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

/**
 * Forwards a() to MsgActivity.invokeLoadMore. The view state is not touched here.
 */
public final class MsgLoadMoreListener implements V.l_2.f_2 {
    public final MsgActivity activity;

    public MsgLoadMoreListener(MsgActivity msgActivity) {
        this.activity = msgActivity;
    }

    @Override
    public final void a() {
        MsgActivity.invokeLoadMore(this.activity);
    }
}
