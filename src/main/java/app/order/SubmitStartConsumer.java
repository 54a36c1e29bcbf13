/*
 * Registered through doOnSubscribe in CompleteConfirmClickListener, so it runs when the status
 * request is subscribed. Its dialog is closed by EditErrorConsumer or EditFinishAction, whichever
 * terminal event arrives.
 */
package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubmitStartConsumer implements Consumer<Disposable> {

    public final CompleteConfirmClickListener parent;

    public SubmitStartConsumer(CompleteConfirmClickListener parent) {
        this.parent = parent;
    }


    @Override
    public final void accept(Disposable it) {
        // Shows the submitting dialog when the status request starts.
        MyOrderActivity.showSubmitting(parent.owner.activity, "正在提交...");
    }
}
