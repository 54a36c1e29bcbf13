/*
 * Subscribe hook for the submit request: when the request is subscribed, it shows a loading dialog
 * with a submitting message on the activity. SubmitCompleteAction or SubmitErrorConsumer closes
 * the dialog.
 */
package app.manage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

/**
 * Description
 *  提交事件,加载进度本
 */
public final class SubmitProgressConsumer<T> implements Consumer<Disposable> {
    public final SubmitServiceClickListener submitListener;

    public SubmitProgressConsumer(SubmitServiceClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public final void accept(Disposable it) {
        AddServiceActivity.showLoadingDialog(submitListener.activity, "正在提交...");
    }

}
