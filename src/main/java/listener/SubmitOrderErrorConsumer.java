/*
 * RxJava error handler for the coupon order submission, bound to the plate result screen.
 */
package listener;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

import app.dialog.LoadingUtil;
import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The coupon's order was refused or not sent: the server's message, and the merchant stays on the result.
 */
public final class SubmitOrderErrorConsumer implements Consumer<Throwable> {
    public final MemoryResultActivity activity;

    public SubmitOrderErrorConsumer(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable th) {
        // Closes the loading dialog for every kind of failure.
        LoadingUtil.dismissLoading();
        // Only ApiException text is toasted; any other throwable is just printed below.
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
    }
}
