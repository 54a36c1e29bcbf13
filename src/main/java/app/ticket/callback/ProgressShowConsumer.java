package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import ic.c_2;
import lc.g_2;

/**
 * The emitted value is ignored. Subscribing just shows the "submitting" message.
 */
public final class ProgressShowConsumer<T> implements g_2<c_2> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(c_2 value) {
        CheckResultActivity.access$showMessage(this.activity, "正在提交...");
    }

    public ProgressShowConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
