/*
 * Runs when a request is subscribed and shows CheckResultActivity's loading dialog with a
 * submitting message.
 */
package app.ticket.callback;

import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressShowConsumer implements Consumer<Disposable> {
    public final CheckResultActivity activity;

    @Override
    public final void accept(Disposable value) {
        CheckResultActivity.showLoadingDialog(this.activity, "正在提交...");
    }

    public ProgressShowConsumer(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }
}
