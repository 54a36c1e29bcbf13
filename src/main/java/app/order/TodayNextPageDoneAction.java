/*
 * Completion action paired with TodayNextPageConsumer. It finishes the adapter's load-more with
 * loadMoreComplete only when the shared flag shows that the page held orders.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Action;

public final class TodayNextPageDoneAction implements Action {

    public final MyOrderActivity activity;
    /**
     * Must be the very object passed to TodayNextPageConsumer so that its write is seen here.
     */
    public final Ref.BooleanRef emptyFlag;

    public TodayNextPageDoneAction(MyOrderActivity activity, Ref.BooleanRef emptyFlag) {
        this.activity = activity;
        this.emptyFlag = emptyFlag;
    }


    @Override
    public final void run() {
        // Skipped when the consumer sharing this flag object saw an empty page.
        if (!emptyFlag.element) {
            MyOrderActivity.getAdapter(activity).loadMoreComplete();
        }
    }
}
