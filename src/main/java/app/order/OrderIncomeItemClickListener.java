/*
 * Handles a row click in the order income list. It reads the clicked OrderList from
 * OrderIncomeActivity's adapter and starts OrderDetailsActivity with the same extra keys and
 * conversions as MyOrderItemClickListener; only the target activity differs. Any screen that reads
 * these extras depends on the exact key strings.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;

public final class OrderIncomeItemClickListener implements RecyclerAdapter.OnItemClickListener {
    /**
     * Supplies the adapter data and starts the detail screen; it is never null-checked, so a null
     * reference fails on the first click.
     */
    public final OrderIncomeActivity activity;

    public OrderIncomeItemClickListener(OrderIncomeActivity orderIncomeActivity) {
        this.activity = orderIncomeActivity;
    }

    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        // The intent is built before any field is read. If position is outside the list, get
        // throws and no screen starts.
        Intent intent = new Intent(this.activity, OrderDetailsActivity.class);
        // The position must index the adapter's current list; every field below is read from that
        // same item.
        String orderNo = ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getOrderNo();
        // Each amount is a double read from the same row; getAmount feeds total_price, not
        // pay_amount.
        double amount = ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getAmount();
        double settlePrice = ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getSettlePrice();
        double cusPayAmount = ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getCusPayAmount();
        double payAmount = ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getPayAmount();
        // The detail screen receives these keys. Total price comes from getAmount, user pay from
        // getCusPayAmount and settle from getSettlePrice.
        intent.putExtra("order_no", orderNo);
        // The price values are sent as strings, so 25.0 becomes "25.0". Status, status text and
        // licence number keep their own types.
        intent.putExtra("total_price", String.valueOf(amount));
        intent.putExtra("pay_amount", String.valueOf(payAmount));
        intent.putExtra("user_pay", String.valueOf(cusPayAmount));
        intent.putExtra("settle", String.valueOf(settlePrice));
        intent.putExtra("order_status", ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getStatus());
        intent.putExtra("order_status_str", ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getStatusStr());
        intent.putExtra("order_car_no", ((OrderList) OrderIncomeActivity.getAdapter(this.activity).getData().get(position)).getLicenseNumber());
        // Opens the detail screen from the income activity, which is not finished here.
        this.activity.startActivity(intent);
    }
}
