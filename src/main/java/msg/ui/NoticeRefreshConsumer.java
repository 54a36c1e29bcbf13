package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The event object is unused. refresh picks which NoticeActivity hook runs: invokeRefresh or
 * invokeLoading.
 */
public final class NoticeRefreshConsumer implements Consumer<Disposable> {
    public final NoticeActivity activity;
    public final boolean refresh;

    public NoticeRefreshConsumer(NoticeActivity noticeActivity, boolean refresh) {
        this.activity = noticeActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable loadingEvent) {
        if (this.refresh) {
            NoticeActivity.invokeRefresh(this.activity);
        } else {
            NoticeActivity.invokeLoading(this.activity);
        }
    }
}
