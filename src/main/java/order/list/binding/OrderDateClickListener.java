/*
 * Opens a date query dialog set to today's date when the date control is clicked. The picked date
 * goes to OrderDateSetListener, which reloads the order list.
 */
package order.list.binding;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.DateQueryDialog;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import java.util.Calendar;

public final class OrderDateClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      Calendar calendar = Calendar.getInstance();
      // Calendar.MONTH is zero-based, and the picker takes it as is. The listener adds one when it
      // builds the date text.
      DateQueryDialog dialog = new DateQueryDialog(this.activity, AlertDialog.THEME_HOLO_LIGHT, new OrderDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true, false);
      dialog.show();
   }

   public OrderDateClickListener(OrderListActivity activity) {
      this.activity = activity;
   }

   public final OrderListActivity activity;
}
