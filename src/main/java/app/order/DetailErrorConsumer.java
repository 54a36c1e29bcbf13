/*
 * Handles a failed order-detail load on MyOrderDetailActivity. A server error wrapped as
 * ApiException is shown as a toast, then the loading overlay is hidden and the stack trace is
 * printed.
 */
package app.order;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DetailErrorConsumer implements Consumer<Throwable> {

    public final MyOrderDetailActivity activity;

    public DetailErrorConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Throwable t) {
        if (t instanceof ApiException) {
            String message = t.getMessage();
            // An ApiException with a null message raises a NullPointerException here, so in that
            // case the overlay is not hidden.
            if (message == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
        FrameLayout loading_layout = (FrameLayout) activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(loading_layout, "loading_layout");
        loading_layout.setVisibility(View.GONE);
        t.printStackTrace();
    }
}
