/*
 * Injects an IncomeActivity's presenter from the stored provider through InjectionHelper. create
 * builds the same object as the constructor. Each injectMembers call asks the provider again, so
 * sharing a presenter depends on the provider.
 */
package app.income;

import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;

import base.InjectionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomeActivity_MembersInjector implements MembersInjector<IncomeActivity> {
    public final Provider<IncomePresenter> presenterProvider;

    public IncomeActivity_MembersInjector(Provider<IncomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IncomeActivity> create(Provider<IncomePresenter> presenterProvider) {
        return new IncomeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IncomeActivity instance) {
        // A null activity fails here with a clear message rather than somewhere inside
        // InjectionHelper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
