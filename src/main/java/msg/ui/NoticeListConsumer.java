/*
 * Fills NoticeActivity's list from fetched notices.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.model.NoticeList;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class NoticeListConsumer implements Consumer<List<NoticeList>> {
    public final NoticeActivity activity;

    public NoticeListConsumer(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public final void accept(List<NoticeList> list) {
        // A non-empty list replaces the adapter data. An empty one shows the no-data state and
        // leaves the adapter's current items untouched.
        if (!list.isEmpty()) {
            NoticeActivity.getAdapter(this.activity).setNewData(list);
        } else {
            NoticeActivity.showNoData(this.activity);
        }
    }
}
