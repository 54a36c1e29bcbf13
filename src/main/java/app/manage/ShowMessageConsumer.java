/*
 * Handles the result string of a delete request. A non-empty string is shown as a toast through
 * the listener's fragment, and the fragment's data is fetched again; an empty string does nothing.
 */
package app.manage;

import android.content.Context;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util3.AppLogger;

/**
 * Description
 *
 *  返回结果不为空时显示信息，并重新请求数据
  */
public final class ShowMessageConsumer<T> implements Consumer<String> {
    public final ServiceDeleteClickListener deleteListener;

    public ShowMessageConsumer(ServiceDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void accept(String it) {
        if (it.length() > 0) {
            Context context = this.deleteListener.fragment.getContext();
            // Unlike the error path, a missing context here throws NullPointerException instead of
            // skipping the toast.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            AppLogger.showToast(context, it);
            ManagerFragment.fetchData(deleteListener.fragment, false);
        }
    }

}
