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
        // Same refresh as the error path, given as the last handler of the status request.
        MyOrderActivity.refreshAllOrders(parent.owner.activity);
    }
}
