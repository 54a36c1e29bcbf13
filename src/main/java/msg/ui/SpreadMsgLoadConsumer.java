/*
 * Appends a load-more page of spread messages to MsgActivity's adapter.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.model.SpreadMsg;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

import java.util.Collection;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

public final class SpreadMsgLoadConsumer implements Consumer<SpreadMsg> {
    public final MsgActivity activity;
    public final Ref.BooleanRef loadState;

    public SpreadMsgLoadConsumer(MsgActivity msgActivity, Ref.BooleanRef booleanRef) {
        this.activity = msgActivity;
        this.loadState = booleanRef;
    }

    @Override
    public final void accept(SpreadMsg spreadMsg) {
        Collection data = spreadMsg.getSys_NotificationInfoDataObjectList();
        // A non-empty page is added and returns early, leaving the flag false so a completion
        // action reading it still marks the load complete.
        if (!data.isEmpty()) {
            MsgActivity.getAdapter(this.activity).addData(data);
            return;
        }
        // An empty page ends paging; remembered for the completion action.
        MsgActivity.getAdapter(this.activity).loadMoreEnd();
        // EmptyCheckRunnable reads this flag when it holds the same reference. True there skips
        // loadMoreComplete after loadMoreEnd.
        this.loadState.element = true;
    }
}
