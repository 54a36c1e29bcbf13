/*
 * Applies a loaded order page to MyOrderActivity. It ends loading, stores the total page count,
 * and shows the empty state when there are no rows. It then titles the list with the month and
 * record count and replaces the adapter's rows.
 */
package app.order;

import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import java.util.List;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 加载成功
 */
public final class OrderSuccessConsumer implements Consumer<Order> {

    public final MyOrderActivity activity;

    public OrderSuccessConsumer(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Order data) {
        MyOrderActivity.endLoading(activity);
        List<OrderList> orderList = data.getOrderList();
        MyOrderActivity.setTotalPage(activity, data.getTotalPages());
        // An empty page still goes to the adapter below, after showEmpty has run.
        if (orderList.isEmpty()) {
            MyOrderActivity.showEmpty(activity);
        }
        // The title is left unchanged when the total record count is zero.
        if (data.getTotalRecords() != 0) {
            // Each dash in the stored filter becomes 年, followed by 月 and the record count; for
            // example, filter "Y-5" with 3 records gives "Y年5月  共3单".
            String index = StringsKt.replace(
                    MyOrderActivity.getCreateDate(activity), "-", "年", false
            ) + "月  共" + data.getTotalRecords() + "单";
            TextView mOrderTitle = (TextView) activity.findCachedView(R.id.mOrderTitle);
            Intrinsics.checkExpressionValueIsNotNull(mOrderTitle, "mOrderTitle");
            mOrderTitle.setText(index);
        }

        MyOrderActivity.getAdapter(activity).setNewData(orderList);
    }
}
