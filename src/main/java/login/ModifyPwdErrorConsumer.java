/*
 * Error handler for the password change: it shows an ApiException's message as a toast, prints the
 * stack trace of every error and closes the loading dialog through the activity's static helper.
 */
package login;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyPwdErrorConsumer implements Consumer<Throwable>
{
    public final ModifyPasswordPresenter presenter;

    @Override
    public final void accept(Throwable e)
    {
        if (e instanceof ApiException)
        {
            String message = e.getMessage();
            // A null message throws here, which skips the stack trace and leaves the dialog open.
            if (message == null)
            {
                Intrinsics.throwNpe();
                throw null;
            }
            AppLogger.showToast(this.presenter.getActivity(), message);
        }
        e.printStackTrace();
        ModifyPasswordActivity.dismissDialog(this.presenter.getActivity());
    }

    public ModifyPwdErrorConsumer(ModifyPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }
}
