/*
 * Completion action for a MsgActivity load-more.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Ref;

public final class EmptyCheckRunnable implements Action {
    /**
     * Read here and set by SpreadMsgLoadConsumer on an empty page when both are given the same
     * reference; true suppresses loadMoreComplete.
     */
    public final Ref.BooleanRef loadState;
    public final MsgActivity activity;

    public EmptyCheckRunnable(MsgActivity msgActivity, Ref.BooleanRef booleanRef) {
        this.activity = msgActivity;
        this.loadState = booleanRef;
    }

    @Override
    public final void run() {
        // Skipped when an empty page has already been handled.
        if (!this.loadState.element) {
            // With the flag false, e.g. after a non-empty page was appended, the adapter is told
            // this load finished.
            MsgActivity.getAdapter(this.activity).loadMoreComplete();
        }
    }
}
