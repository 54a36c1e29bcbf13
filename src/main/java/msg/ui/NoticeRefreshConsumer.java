/*
 * Consumer of a Disposable for NoticeActivity. It ends the matching visual state through the
 * activity's static hooks.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The disposable is unused. refresh picks which NoticeActivity hook runs: finishRefresh or
 * hideLoading.
 */
public final class NoticeRefreshConsumer implements Consumer<Disposable> {
    public final NoticeActivity activity;
    public final boolean refresh;

    public NoticeRefreshConsumer(NoticeActivity noticeActivity, boolean refresh) {
        this.activity = noticeActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The flag is fixed at construction, so every call on one instance goes to the same hook.
        if (this.refresh) {
            NoticeActivity.finishRefresh(this.activity);
        } else {
            NoticeActivity.hideLoading(this.activity);
        }
    }
}
