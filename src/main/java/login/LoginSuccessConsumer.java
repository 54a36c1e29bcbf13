/*
 * Success handler for the login log upload: it ignores the returned String and opens the main
 * screen.
 */
package login;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer<String>
{
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(String it)
    {
        presenter.getView().navigateToMain();
    }

    public LoginSuccessConsumer(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
