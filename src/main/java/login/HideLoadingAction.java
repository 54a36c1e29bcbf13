package login;

import lc.a_2;

public final class HideLoadingAction implements a_2
{
    public final LoginPresenterImpl presenter;

    @Override
    public final void run()
    {
        if (!presenter.getView().isFinishing()) presenter.getView().dismissDialog();
    }

    public HideLoadingAction(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
