/*
 * Success handler for the password change: it shows the server's message, closes the dialog, opens
 * the login screen and finishes the password activity.
 */
package login;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;
import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class ModifyPwdSuccessConsumer implements Consumer<String>
{
    public final ModifyPasswordPresenter presenter;

    @Override
    public final void accept(String s)
    {
        // An empty message gets no toast, and a null one throws before the dialog closes.
        if (s.length() > 0) AppLogger.showToast(this.presenter.getActivity(), s);
        ModifyPasswordActivity.dismissDialog(this.presenter.getActivity());
        presenter.getActivity().startActivity(new Intent(presenter.getActivity(), LoginInActivity.class));
        this.presenter.getActivity().finish();
    }

    public ModifyPwdSuccessConsumer(ModifyPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }
}
