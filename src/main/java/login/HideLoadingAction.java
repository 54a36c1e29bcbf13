/*
 * Completion step of the login chain: it closes the loading dialog unless the login activity is
 * already finishing.
 */
package login;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action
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
