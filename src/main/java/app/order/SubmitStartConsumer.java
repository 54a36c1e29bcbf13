package app.order;

import com.misara.cyzl.ACarWashSJ.module.order.MyOrderActivity;

public final class SubmitStartConsumer<T> implements lc.g_2<ic.c_2> {

    public final CompleteConfirmClickListener parent;

    public SubmitStartConsumer(CompleteConfirmClickListener parent) {
        this.parent = parent;
    }


    @Override
    public final void accept(ic.c_2 it) {
        // Puts the submitting text in the title when the status request starts.
        MyOrderActivity.setTitleText(parent.owner.activity, "正在提交...");
    }
}
