/*
 * Error handler for the login log upload: it shows an ApiException's message as a toast, then
 * opens the main screen for every error.
 */
package login;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginApiErrorConsumer implements Consumer<Throwable>
{
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Throwable e)
    {
        if (e instanceof ApiException)
        {
            String message = e.getMessage();
            // An ApiException with no message throws a NullPointerException here, so there is no
            // toast and navigateToMain is skipped.
            if (message == null)
            {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(presenter.getView(), message);
        }
        // The login itself went through: a failed login log upload still opens the home screen
        presenter.getView().navigateToMain();
    }

    public LoginApiErrorConsumer(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
