/*
 * Error handler for the manager screen's reactive calls. An API error shows its message as a toast
 * while the fragment still has a context, and every error's stack trace is printed.
 */
package app.manage;

import android.content.Context;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppLogger;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final ManagerFragment fragment;

    public final void accept(Throwable error) {
        if (error instanceof ApiException) {
            Context it = this.fragment.getContext();
            if (it != null) {
                String message = error.getMessage();
                // An ApiException with no message throws a null-pointer exception here, before the
                // stack trace is printed.
                if (message == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AppLogger.showToast(it, message);
            }
        }
        error.printStackTrace();
    }

    public ErrorConsumer(ManagerFragment fragment) {
        this.fragment = fragment;
    }
}
