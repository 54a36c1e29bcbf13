/*
 * Receives the order rows for MyOrderDetailActivity, puts them into its adapter, then hides the
 * loading overlay.
 */
package app.order;

import android.view.View;
import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DetailListConsumer implements Consumer<List<OrderList>> {

    public final MyOrderDetailActivity activity;

    public DetailListConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(List<OrderList> it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // An empty list leaves the adapter's current rows in place instead of clearing them,
        // unlike the order-page consumers, which pass empty pages on.
        if (!it.isEmpty()) {
            MyOrderDetailActivity.getAdapter(activity).setNewData(it);
        }
        FrameLayout loading_layout = (FrameLayout) activity.findCachedView(R.id.loading_layout);
        Intrinsics.checkExpressionValueIsNotNull(loading_layout, "loading_layout");
        // The loading overlay hides whether or not rows arrived.
        loading_layout.setVisibility(View.GONE);
    }

}
