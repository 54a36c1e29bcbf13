/*
 * Consumer of the request's Disposable, so it runs when the submission is subscribed; it opens the
 * shared loading dialog that the success and error consumers close again.
 */
package listener;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

import app.dialog.LoadingUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The coupon's order is being sent (ordinary or Ping An): shows "正在提交...".
 */
public final class SubmitOrderLoadingConsumer implements Consumer<Disposable> {
    public final MemoryResultActivity activity;

    public SubmitOrderLoadingConsumer(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The Disposable is ignored, so nothing here can cancel the request.
        LoadingUtil.showLoading(this.activity, false, "正在提交...");
    }
}
