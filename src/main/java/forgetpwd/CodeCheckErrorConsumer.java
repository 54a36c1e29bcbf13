/*
 * Error handler for the code check in the forgot-password flow. It reaches the activity through
 * ForgetPwdPresenter.getView, hides the loading dialog, and shows an API error's message as a
 * toast.
 */
package forgetpwd;

import app.util3.AppLogger;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CodeCheckErrorConsumer implements Consumer<Throwable> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(Throwable t) {
        // Hidden first, for every error type, so the indicator never stays up after a failure.
        ForgetPwdPresenter.getView(presenter).dismissDialog();
        // Only API errors reach the user; other failures give no toast and print no stack trace.
        if (t instanceof ApiException) {
            ForgetPwdActivity activity = ForgetPwdPresenter.getView(presenter);
            String message = t.getMessage();
            // an API error is expected to carry a message
            if (message == null) {
                // With a null message, throwNpe throws from inside this consumer and no toast is
                // shown. The throw null after it only satisfies the compiler.
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(activity, message);
        }
    }

    public CodeCheckErrorConsumer(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
