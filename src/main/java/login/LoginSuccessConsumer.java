package login;

import lc.g_2;

public final class LoginSuccessConsumer<T> implements g_2<String>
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
