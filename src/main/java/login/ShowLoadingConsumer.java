package login;

import ic.c_2;
import lc.g_2;

public final class ShowLoadingConsumer<T> implements g_2<c_2>
{
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(c_2 it)
    {
        presenter.getView().showLoadingDialog("登录中...");
    }

    public ShowLoadingConsumer(LoginPresenterImpl presenter)
    {
        this.presenter = presenter;
    }
}
