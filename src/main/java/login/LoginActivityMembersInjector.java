package login;

import Zb.g_2;
import ad.c_2;
import base.InjectionHelper;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

public final class LoginActivityMembersInjector implements g_2<LoginInActivity>
{
    public final c_2<LoginPresenterImpl> presenterProvider;

    public LoginActivityMembersInjector(c_2<LoginPresenterImpl> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<LoginInActivity> create(c_2<LoginPresenterImpl> presenterProvider)
    {
        return new LoginActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(LoginInActivity instance)
    {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
