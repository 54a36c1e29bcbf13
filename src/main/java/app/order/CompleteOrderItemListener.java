/*
 * Asks the user to confirm that an order is complete when a child view in an order row is tapped.
 * Confirming passes the row position to CompleteConfirmClickListener, and cancelling uses a shared
 * dismiss listener.
 */
package app.order;

import android.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import app.viewholder.CommonViewHolder;
import app.viewholder.RecyclerAdapter;

public final class CompleteOrderItemListener implements RecyclerAdapter.OnItemChildClickListener {

    public final MyOrderActivity activity;

    public CompleteOrderItemListener(MyOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemChildClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        // A new confirm listener is made on each tap, so each dialog keeps its own row position.
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("确认订单已完成?")
                .setPositiveButton("确定", new CompleteConfirmClickListener(this, position))
                .setNegativeButton("取消", CompleteOrderCancelListener.dismissListener)
                .create().show();

    }
}
