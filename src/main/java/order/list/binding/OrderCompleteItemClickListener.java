/*
 * Handles a click on a child view of an order row by asking whether the order is complete. Confirm
 * passes the row position to OrderCompleteConfirmListener, and cancel just closes the dialog.
 */
package order.list.binding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

public final class OrderCompleteItemClickListener implements RecyclerAdapter.OnItemChildClickListener {
   @Override
   public final void onItemChildClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
      (new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("确认订单已完成?").setPositiveButton(
            "确定", new OrderCompleteConfirmListener(this, position)).setNegativeButton("取消", DismissDialogListener.INSTANCE).create().show();
   }

   public OrderCompleteItemClickListener(OrderListActivity activity) {
      this.activity = activity;
   }

   /**
    * Used as the dialog's context and passed on through this listener to the confirm handler.
    */
   public final OrderListActivity activity;
}
