/*
 * Runs when the login chain is subscribed and shows the view's loading dialog with a logging-in
 * message; HideLoadingAction or LoginErrorConsumer closes it.
 */
package login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer<Disposable>
{
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Disposable it)
    {
        presenter.getView().showLoadingDialog("登录中...");
    }

    public ShowLoadingConsumer(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
