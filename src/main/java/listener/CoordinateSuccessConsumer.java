/*
 * RxJava success handler bound to the plate result screen. It writes one debug log line with the
 * server's reply appended and changes no screen state.
 */
package listener;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryResultActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The redeemed order's coordinates were saved.
 */
public final class CoordinateSuccessConsumer implements Consumer<String> {
    public final MemoryResultActivity activity;

    public CoordinateSuccessConsumer(MemoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String result) {
        AppLogger.logDebug(this.activity, "保存坐标成功 " + result);
    }
}
