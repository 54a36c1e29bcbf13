/*
 * Click handler for the order-detail screen. It fetches the presenter and the order number through
 * OrderDetailsActivity's static accessors at click time, so the number current when tapped is the
 * one sent.
 */
package orderdetail;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;

public final class OrderDetailClickListener implements View.OnClickListener {
   public final OrderDetailsActivity activity;

   public OrderDetailClickListener(OrderDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Completes the order shown, as the other order-detail screen does, without a dialog.
      OrderDetailsActivity.getPresenter(this.activity).completeOrder(OrderDetailsActivity.getOrderNo(this.activity));
   }
}
