/*
 * Applies a fetched page of spread messages to MsgActivity. It stores the total page count, shows
 * the no-data state on an empty list, and replaces the adapter data.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.model.SpreadMsg;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import io.reactivex.functions.Consumer;

public final class SpreadMsgConsumer implements Consumer<SpreadMsg> {
    public final MsgActivity activity;

    public SpreadMsgConsumer(MsgActivity msgActivity) {
        this.activity = msgActivity;
    }

    @Override
    public final void accept(SpreadMsg spreadMsg) {
        // Stored before the list check, so the page total is updated even when the list is empty.
        MsgActivity.setTotalPage(this.activity, spreadMsg.getPagination().getTotalPages());
        if (spreadMsg.getSys_NotificationInfoDataObjectList().isEmpty()) {
            MsgActivity.showNoData(this.activity);
        }
        // Runs for an empty list too, so items from a previous load are cleared.
        MsgActivity.getAdapter(this.activity).setNewData(spreadMsg.getSys_NotificationInfoDataObjectList());
    }
}
