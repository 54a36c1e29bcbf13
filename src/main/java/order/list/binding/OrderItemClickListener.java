/*
 * Opens the details screen for a tapped order. It copies that row's fields from the adapter's data
 * into the Intent.
 */
package order.list.binding;

import android.content.Intent;
import android.view.View;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

public final class OrderItemClickListener implements RecyclerAdapter.OnItemClickListener {
   @Override
   public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, final int position) {
      // Each field reads the same entry from the adapter's data list at this position.
      String orderNo = ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getOrderNo();
      double totalPrice = ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getAmount();
      double settle = ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getSettlePrice();
      double userPay = ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getCusPayAmount();
      double realPrice = ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getPayAmount();
      Intent intent = new Intent(this.activity, OrderDetailsActivity.class);
      intent.putExtra("order_no", orderNo);
      // The amounts go as text from String.valueOf, so 12.5 becomes "12.5" and 12.0 becomes
      // "12.0". The receiver must parse them back.
      intent.putExtra("total_price", String.valueOf(totalPrice));
      // Under the key pay_amount goes getPayAmount, while user_pay takes getCusPayAmount. The key
      // names differ from the getter names.
      intent.putExtra("pay_amount", String.valueOf(realPrice));
      intent.putExtra("user_pay", String.valueOf(userPay));
      intent.putExtra("settle", String.valueOf(settle));
      // Status, status text and licence number go in their own types, not converted to text.
      intent.putExtra("order_status", ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getStatus());
      intent.putExtra("order_status_str", ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getStatusStr());
      intent.putExtra("order_car_no", ((OrderList) OrderListActivity.getAdapter(this.activity).getData().get(position)).getLicenseNumber());
      this.activity.startActivity(intent);
   }

   public OrderItemClickListener(OrderListActivity activity) {
      this.activity = activity;
   }

   public final OrderListActivity activity;
}
