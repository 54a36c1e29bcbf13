package app.manage;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description
 *  提交失败
 */
public final class SubmitErrorConsumer<T> implements Consumer<Throwable> {
    public final SubmitServiceClickListener submitListener;

    public SubmitErrorConsumer(SubmitServiceClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public final void accept(Throwable t) {
        // Only ApiException messages are toasted. A null message throws NullPointerException,
        // which skips the printing and the dialog's closing below.
        if (t instanceof ApiException) {
            String message = t.getMessage();
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(submitListener.activity, message);
        }
        t.printStackTrace();
        // The submitting dialog closes, as on completion.
        AddServiceActivity.dismissDialog(submitListener.activity);
    }

}
