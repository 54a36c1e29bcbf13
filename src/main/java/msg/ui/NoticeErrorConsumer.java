/*
 * Error handler for NoticeActivity. It toasts an ApiException's message; it prints no stack trace,
 * so any other throwable leaves no visible trace.
 */
package msg.ui;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class NoticeErrorConsumer implements Consumer<Throwable> {
    public final NoticeActivity activity;

    public NoticeErrorConsumer(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public final void accept(Throwable th) {
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
    }
}
