/*
 * Fills OrderIncomeActivity's three income TextViews from one Order, each amount prefixed with ￥,
 * then starts loading the order list with the refresh flag this consumer was built with.
 */
package app.order;

import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import io.reactivex.functions.Consumer;

public final class OrderIncomeShowConsumer implements Consumer<Order> {
    public final OrderIncomeActivity activity;
    public final boolean refresh;

    public OrderIncomeShowConsumer(OrderIncomeActivity orderIncomeActivity, boolean refresh) {
        this.activity = orderIncomeActivity;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Order t) {
        TextView textView = (TextView) this.activity.findCachedView(R.id.mPlatformIncome);
        // The amount is joined by string concatenation, so a getSettleAmount value of 12.5 shows
        // as ￥12.5.
        textView.setText("￥" + t.getSettleAmount());
        textView = (TextView) this.activity.findCachedView(R.id.mWeChatIncome);
        textView.setText("￥" + t.getWxPayAmount());
        textView = (TextView) this.activity.findCachedView(R.id.mCashIncome);
        textView.setText("￥" + t.getCashPayAmount());
        // The list load starts only after all three fields are set.
        OrderIncomeActivity.loadOrderList(this.activity, this.refresh);
    }
}
