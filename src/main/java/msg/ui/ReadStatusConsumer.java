/*
 * Updates the two unread dots on MsgCenterActivity from a ReadList.
 */
package msg.ui;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ReadList;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity;
import io.reactivex.functions.Consumer;

/**
 * A status of 0 shows the matching red dot; any other status hides it.
 */
public final class ReadStatusConsumer implements Consumer<ReadList> {
    public final MsgCenterActivity activity;

    public ReadStatusConsumer(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    @Override
    public final void accept(ReadList readList) {
        // getNoticeStatus drives the notice dot and getPutInfoStatus the spread dot. For example,
        // 0 and 1 show the notice dot and hide the spread dot.
        ImageView noticeRedDot = (ImageView) this.activity.findCachedView(R.id.notice_red_dot);
        // GONE, unlike INVISIBLE, also frees the dot's layout space.
        noticeRedDot.setVisibility(readList.getNoticeStatus() == 0 ? View.VISIBLE : View.GONE);
        ImageView spreadRedDot = (ImageView) this.activity.findCachedView(R.id.spread_red_dot);
        spreadRedDot.setVisibility(readList.getPutInfoStatus() == 0 ? View.VISIBLE : View.GONE);
    }
}
