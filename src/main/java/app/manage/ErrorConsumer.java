package app.manage;

import android.content.Context;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import xd.I_2;

import app.util3.AppLogger;

import lc.g_2;

public final class ErrorConsumer<T> implements g_2<Throwable> {
    public final ManageServiceFragment fragment;

    public final void accept(Throwable error) {
        // Only ApiException messages are shown as a toast. Every error is still printed below.
        if (error instanceof ApiException) {
            Context it = this.fragment.getContext();
            // A detached fragment has no context, so no toast is shown.
            if (it != null) {
                String message = error.getMessage();
                // A null message ends in a throw, so the stack trace below is not printed.
                if (message == null) {
                    I_2.e();
                    throw null;
                }
                AppLogger.showToast(it, message);
            }
        }
        error.printStackTrace();
    }

    public ErrorConsumer(ManageServiceFragment fragment) {
        this.fragment = fragment;
    }
}
