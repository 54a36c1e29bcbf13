package login;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import lc.g_2;
import xd.I_2;

public final class LoginApiErrorConsumer<T> implements g_2<Throwable>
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
                I_2.e();
                throw null;
            }
            AppLogger.showToast(presenter.getView(), message);
            presenter.getView().navigateToMain();
        }
    }

    public LoginApiErrorConsumer(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
