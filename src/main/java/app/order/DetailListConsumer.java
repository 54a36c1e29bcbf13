package app.order;

import android.widget.FrameLayout;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;

import java.util.List;

public final class DetailListConsumer<T> implements lc.g_2<List<OrderList>> {

    public final MyOrderDetailActivity activity;

    public DetailListConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(List<OrderList> it) {
        xd.I_2.a(it, "it");
        // An empty list leaves the adapter as it was.
        if (!it.isEmpty()) {
            MyOrderDetailActivity.getAdapter(activity).a(it);
        }
        FrameLayout loading_layout = (FrameLayout) activity.findCachedView(R.id.loading_layout);
        xd.I_2.a(loading_layout, "loading_layout");
        // 8 is View.GONE; the loading overlay hides whether or not rows arrived.
        loading_layout.setVisibility(8);
    }

}
