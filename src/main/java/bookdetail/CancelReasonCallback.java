/*
 * Carries the cancel dialog's reason into BookDetailsActivity's cancel request. Kotlin code holds
 * it as a one-argument function: invoke casts its argument to String, runs cancelOrder and returns
 * Unit. A non-String argument therefore fails with ClassCastException before any request is made.
 */
package bookdetail;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelReasonCallback extends Lambda implements Function1 {
    public final BookDetailsActivity activity;

    public CancelReasonCallback(BookDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Receives the reason typed into the cancel dialog, which is sent as the remark with status 3.
     */
    public final void cancelOrder(@NotNull String it) {
        // A null reason throws here, before the loading dialog shows or any request leaves.
        Intrinsics.checkParameterIsNotNull(it, "it");
        activity.showLoadingDialog("正在取消...");
        // 订单取消
        BookDetailsActivity.getPresenter(activity)
                .updateOrderStatus(BookDetailsActivity.getOrderNo(activity), 3, it);
    }

    @Override
    public Object invoke(Object o) {
        this.cancelOrder((String) o);
        return Unit.INSTANCE;
    }
}
