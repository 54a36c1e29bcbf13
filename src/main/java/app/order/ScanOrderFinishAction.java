package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;

import io.reactivex.functions.Action;

public final class ScanOrderFinishAction implements Action {
    public final ScanOrderConfirmClickListener owner;

    public ScanOrderFinishAction(ScanOrderConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The submitting dialog closes on completion, the same step the error consumer takes.
        ScanOrderActivity.hideSubmitting(this.owner.owner.activity);
    }
}
