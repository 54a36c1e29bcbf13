package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

/**
 * 异步加载结束
 */
public final class EditFinishAction implements lc.a_2 {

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
