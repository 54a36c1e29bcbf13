/*
 * Handles a failed order-status update started by CompleteConfirmClickListener, reaching the
 * activity through the listener's owner.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 修改失败
 */
public final class EditErrorConsumer implements Consumer<Throwable> {

    public final CompleteConfirmClickListener parent;

    public EditErrorConsumer(CompleteConfirmClickListener parent) {
        this.parent = parent;
    }


    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            MyOrderActivity activity = parent.owner.activity;
            String message = t.getMessage();
            // A null message on an ApiException throws a NullPointerException here, before the
            // stack trace is printed and before hideSubmitting runs, so in that case the
            // submitting dialog stays open.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
        t.printStackTrace();
        // Closes the submitting dialog whether or not the error was an ApiException; only an
        // ApiException message is toasted.
        MyOrderActivity.hideSubmitting(parent.owner.activity);
    }
}
