/*
 * Handles a successful next-page request for the order income list. A page with orders is added to
 * OrderIncomeActivity's adapter. An empty page ends load-more and records this in the flag it
 * shares with the completion action. The list is never null-checked, so getOrderList must return a
 * collection.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import java.util.Collection;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class OrderIncomeNextPageConsumer implements Consumer<Order> {
    public final OrderIncomeActivity activity;
    /**
     * This flag is shared with OrderIncomeNextPageDoneAction, which reads it when the load completes.
     */
    public final Ref.BooleanRef loadEnded;

    public OrderIncomeNextPageConsumer(OrderIncomeActivity orderIncomeActivity, Ref.BooleanRef loadEnded) {
        this.activity = orderIncomeActivity;
        this.loadEnded = loadEnded;
    }

    @Override
    public final void accept(Order t) {
        Collection orderList = t.getOrderList();
        // A non-empty page is appended. An empty page calls loadMoreEnd() instead and sets the flag.
        if (!orderList.isEmpty()) {
            OrderIncomeActivity.getAdapter(this.activity).addData(orderList);
            // Returning early leaves the flag untouched for a non-empty page.
            return;
        }
        OrderIncomeActivity.getAdapter(this.activity).loadMoreEnd();
        this.loadEnded.element = true;
    }
}
