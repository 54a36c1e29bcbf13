/*
 * Injects a HomeActivity's presenter from the stored provider through InjectionHelper and rejects
 * a null activity with a NullPointerException. create builds the same object as the constructor.
 * Each injectMembers call asks the provider again, so whether activities share a presenter depends
 * on that provider.
 */
package app.home;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.InjectionHelper;

import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity>
{
    public final Provider<HomePresenter> presenterProvider;

    public HomeActivityMembersInjector(Provider<HomePresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider)
    {
        return new HomeActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance)
    {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
