/*
 * Completion action paired with OrderIncomeNextPageConsumer through one Ref.BooleanRef. When the
 * page request finishes, it tells the adapter that load-more is complete, unless an empty page has
 * already ended the list.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.OrderIncomeActivity;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Ref;

public final class OrderIncomeNextPageDoneAction implements Action {
    public final OrderIncomeActivity activity;
    /**
     * Must be the same object given to the consumer; a separate flag would not see the consumer's
     * update.
     */
    public final Ref.BooleanRef loadEnded;

    public OrderIncomeNextPageDoneAction(OrderIncomeActivity orderIncomeActivity, Ref.BooleanRef loadEnded) {
        this.activity = orderIncomeActivity;
        this.loadEnded = loadEnded;
    }

    @Override
    public final void run() {
        // loadMoreComplete() is skipped when the consumer has already seen an empty page and set the shared flag.
        if (!this.loadEnded.element) {
            OrderIncomeActivity.getAdapter(this.activity).loadMoreComplete();
        }
    }
}
