/*
 * Dagger members injector that gives the login activity its presenter. create wraps a provider,
 * and injectMembers passes the activity and that provider to InjectionHelper.injectPresenter.
 */
package login;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.InjectionHelper;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

public final class LoginActivityMembersInjector implements MembersInjector<LoginInActivity>
{
    public final Provider<LoginPresenterImpl> presenterProvider;

    public LoginActivityMembersInjector(Provider<LoginPresenterImpl> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginInActivity> create(Provider<LoginPresenterImpl> presenterProvider)
    {
        return new LoginActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginInActivity instance)
    {
        // A null activity is rejected before the provider is touched.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
