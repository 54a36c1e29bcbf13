package msg.ui;

import com.misara.cyzl.ACarWashSJ.model.SpreadMsg;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;

import java.util.Collection;

/**
 * Handles a further page. loadState is shared with EmptyCheckRunnable, which reads it when the
 * load completes.
 */
public final class SpreadMsgLoadConsumer<T> implements lc.g_2<SpreadMsg> {
    public final MsgActivity activity;
    public final xd.ha_2.a_2 loadState;

    public SpreadMsgLoadConsumer(MsgActivity msgActivity, xd.ha_2.a_2 booleanRef) {
        this.activity = msgActivity;
        this.loadState = booleanRef;
    }

    @Override
    public final void accept(SpreadMsg spreadMsg) {
        Collection data = spreadMsg.getSys_NotificationInfoDataObjectList();
        if (!data.isEmpty()) {
            // A non-empty page goes to the adapter and leaves loadState as it was.
            MsgActivity.getAdapter(this.activity).a(data);
            return;
        }
        // An empty page ends paging; remembered for the completion action.
        MsgActivity.getAdapter(this.activity).A();
        this.loadState.element = true;
    }
}
