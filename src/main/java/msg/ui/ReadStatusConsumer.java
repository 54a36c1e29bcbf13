package msg.ui;

import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ReadList;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity;
import io.reactivex.functions.Consumer;

/**
 * A status of 0 shows the matching red dot. Dots are only made visible here, never hidden, so any
 * other status leaves the earlier visibility.
 */
public final class ReadStatusConsumer<T> implements Consumer<ReadList> {
    public final MsgCenterActivity activity;

    public ReadStatusConsumer(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    @Override
    public final void accept(ReadList readList) {
        if (readList.getNoticeStatus() == 0) {
            ImageView imageView = (ImageView) this.activity.findCachedView(R.id.notice_red_dot);
            imageView.setVisibility(0);
        }
        if (readList.getPutInfoStatus() == 0) {
            ImageView imageView2 = (ImageView) this.activity.findCachedView(R.id.spread_red_dot);
            imageView2.setVisibility(0);
        }
    }
}
