package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;
import io.reactivex.functions.Action;

/**
 * 异步加载结束
 */
public final class EditFinishAction implements Action {

    public final CompleteConfirmClickListener parent;

    public EditFinishAction(CompleteConfirmClickListener parent) {
        this.parent = parent;
    }


    @Override
    public final void run() {
        // Closes the submitting dialog, as the error path does, when the status request completes.
        MyOrderActivity.hideSubmitting(parent.owner.activity);
    }
}
