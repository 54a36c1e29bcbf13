/*
 * Handles errors from the delete request started by ServiceDeleteClickListener. An ApiException's
 * message is shown as a toast through the listener's fragment context, and every throwable's stack
 * trace is printed.
 */
package app.manage;

import android.content.Context;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description
 *
 *  请求失败时,回调的方法
 */
public final class ErrorToastConsumer<T> implements Consumer<Throwable> {
    public final ServiceDeleteClickListener deleteListener;

    public ErrorToastConsumer(ServiceDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            Context context = deleteListener.fragment.getContext();
            // The toast is skipped when the fragment returns no context, but the stack trace is
            // still printed.
            if (context != null) {
                String message = t.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AppLogger.showToast(context, message);
            }
        }
        t.printStackTrace();
    }

}
