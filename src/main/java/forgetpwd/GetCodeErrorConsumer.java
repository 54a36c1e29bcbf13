/*
 * Error handler for the verification-code request. An ApiException's message is shown as a toast
 * on the presenter's activity, a socket timeout shows a fixed timeout message, and other errors
 * show nothing. Every error that reaches the end is then printed.
 */
package forgetpwd;

import app.util3.AppLogger;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import java.net.SocketTimeoutException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GetCodeErrorConsumer implements Consumer<Throwable> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(Throwable it) {
        if (it instanceof ApiException) {
            ForgetPwdActivity activity = ForgetPwdPresenter.getView(presenter);
            String message = it.getMessage();
            // an API error is expected to carry a message
            if (message == null) {
                // A null message throws here, so neither the toast nor printStackTrace runs for
                // that error.
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        } else if (it instanceof SocketTimeoutException) {
            AppLogger.showToast(ForgetPwdPresenter.getView(presenter), "连接超时,请稍后再试");
        }
        it.printStackTrace();
    }

    public GetCodeErrorConsumer(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
