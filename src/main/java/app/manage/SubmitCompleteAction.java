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
        // Completion makes the same triggerLoad call as the error path.
        AddServiceActivity.triggerLoad(submitListener.activity);
    }

}
