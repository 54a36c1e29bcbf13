/*
 * Handles a row click in the order list. It reads the clicked OrderList from the activity's
 * adapter and opens MyOrderDetailActivity with these extras: the order number, four amounts as
 * strings, the status, the status text and the licence number. pos must be a valid index into the
 * adapter's current data. Because getData().get(pos) runs again for every field, the list must not
 * change while the extras are being read.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import com.misara.cyzl.ACarWashSJ.module.order.MyOrderDetailActivity;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class MyOrderItemClickListener implements RecyclerAdapter.OnItemClickListener {

    /**
     * Supplies the adapter that holds the rows and starts the detail screen; it is never
     * null-checked, so a null activity fails on the first click.
     */
    public final MyOrderActivity activity;

    public MyOrderItemClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int pos) {
        // Every value comes from the adapter item at pos, fetched again for each field.
        String orderNo = ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getOrderNo();
        double totalPrice = ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getAmount();
        double settle = ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getSettlePrice();
        double userPay = ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getCusPayAmount();
        double payAmount = ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getPayAmount();

        // The intent targets MyOrderDetailActivity, not OrderDetailsActivity, which is the screen
        // the income list opens.
        Intent intent = new Intent(activity, MyOrderDetailActivity.class);
        // Renaming an extra key means the detail screen has to read the new name.
        intent.putExtra("order_no", orderNo);
        // Amounts travel as strings from String.valueOf, so 10 becomes "10.0" and 12.5 becomes
        // "12.5".
        intent.putExtra("total_price", String.valueOf(totalPrice));
        intent.putExtra("pay_amount", String.valueOf(payAmount));
        intent.putExtra("user_pay", String.valueOf(userPay));
        intent.putExtra("settle", String.valueOf(settle));
        // Status, status text and licence number go in with their own getter types, unlike the
        // amounts above, which are turned into strings first.
        intent.putExtra("order_status", ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getStatus());
        intent.putExtra("order_status_str", ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getStatusStr());
        intent.putExtra("order_car_no", ((OrderList) MyOrderActivity.getAdapter(activity).getData().get(pos)).getLicenseNumber());
        activity.startActivity(intent);
    }
}
