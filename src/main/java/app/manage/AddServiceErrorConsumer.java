/*
 * Handles errors from a request made on the add-service screen: an ApiException's message is shown
 * as a toast on the activity, and every throwable's stack trace is printed.
 */
package app.manage;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description
 *  网络请求，报错的结果处理
 */
public final class AddServiceErrorConsumer implements Consumer<Throwable> {
    public final AddServiceActivity activity;

    public AddServiceErrorConsumer(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            // Other throwables are only printed. A null ApiException message throws
            // NullPointerException before the printing.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
        t.printStackTrace();
    }
}
