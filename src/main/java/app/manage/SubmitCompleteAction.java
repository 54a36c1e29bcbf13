/*
 * Completion callback of the service submit request; it closes the submitting dialog that
 * SubmitProgressConsumer opened on the listener's activity.
 */
package app.manage;

import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

import io.reactivex.functions.Action;

public final class SubmitCompleteAction implements Action {
    public final SubmitServiceClickListener submitListener;

    public SubmitCompleteAction(SubmitServiceClickListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * 提交完成
     */
    @Override
    public final void run() {
        // Closes the submitting dialog, as the error path does.
        AddServiceActivity.dismissDialog(submitListener.activity);
    }

}
