package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

/**
 * A completion action paired with SpreadMsgLoadConsumer through the shared loadState. The flag is
 * read at run time, so it must be set first.
 */
public final class EmptyCheckRunnable implements lc.a_2 {
    public final xd.ha_2.a_2 loadState;
    public final MsgActivity activity;

    public EmptyCheckRunnable(MsgActivity msgActivity, xd.ha_2.a_2 booleanRef) {
        this.activity = msgActivity;
        this.loadState = booleanRef;
    }

    @Override
    public final void run() {
        // Skipped when an empty page has already been handled.
        if (!this.loadState.element) {
            MsgActivity.getAdapter(this.activity).z();
        }
    }
}
