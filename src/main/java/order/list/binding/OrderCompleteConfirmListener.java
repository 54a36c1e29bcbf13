package order.list.binding;

import android.content.DialogInterface;

import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

/**
 * Confirms that an order is complete. It closes the dialog and asks the list's presenter to
 * complete the order at the stored row.
 */
public final class OrderCompleteConfirmListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // The row is looked up when the button is pressed, not when the dialog was built. It uses
      // the adapter's data list at that moment.
      String orderNo = ((OrderList) OrderListActivity.getAdapter(this.owner.activity).getData().get(this.position)).getOrderNo();
      OrderListActivity.getPresenter(this.owner.activity).completeOrder(orderNo);
   }

   public OrderCompleteConfirmListener(OrderCompleteItemClickListener owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   /**
    * The owner supplies the activity whose adapter and presenter are used.
    */
   public final OrderCompleteItemClickListener owner;
   public final int position;
}
