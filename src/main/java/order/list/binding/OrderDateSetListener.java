/*
 * Turns a picked date into query text, stores it on the activity and reloads the orders. The
 * list's loading indicator and refresh flags are both passed as false.
 */
package order.list.binding;

import android.widget.DatePicker;

import app.dialog.DateQueryDialog;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDateSetListener implements DateQueryDialog.DateSelectedListener {
   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      Object[] formatArgs = new Object[]{year, month + 1, dayOfMonth};
      // The pattern uses only the first two arguments, and String.format ignores the extra one. So
      // the text is year-month with no day; month index 4 ends in -5.
      String date = String.format("%d-%d", Arrays.copyOf(formatArgs, formatArgs.length));
      // This is a Kotlin runtime null check. String.format never returns null, so it never fires.
      Intrinsics.checkExpressionValueIsNotNull(date, "java.lang.String.format(format, *args)");
      OrderListActivity.setDate(clickListener.activity, date);
     // The stored date is read back from the activity rather than using the local value.
     OrderListActivity.getPresenter(clickListener.activity).loadOrders(false, false, OrderListActivity.getDate(clickListener.activity));
   }

   public OrderDateSetListener(OrderDateClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final OrderDateClickListener clickListener;
}
