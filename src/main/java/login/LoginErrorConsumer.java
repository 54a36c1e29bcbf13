/*
 * Error handler for the login and company-info chain: it shows a toast for API errors and
 * timeouts, marks the user logged out and closes the loading dialog.
 */
package login;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import app.util3.PreferenceHelper;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.net.SocketTimeoutException;

public final class LoginErrorConsumer implements Consumer<Throwable>
{
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Throwable e)
    {
        if (e instanceof ApiException)
        {
            String message = e.getMessage();
            if (message == null)
            {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(presenter.getView(), message);
        }
        else if (e instanceof SocketTimeoutException) AppLogger.showToast(this.presenter.getView(), "连接超时,请稍后再试");
        // Other errors get no toast but still reset login_status and close the dialog. This
        // consumer closes the dialog itself because the completion action does not run after an
        // error.
        e.printStackTrace();
        PreferenceHelper.putValue(presenter.getView(), "login_status", false);
        if (!presenter.getView().isFinishing()) presenter.getView().dismissDialog();
    }

    public LoginErrorConsumer(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
