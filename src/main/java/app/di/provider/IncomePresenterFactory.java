/*
 * Dagger Factory that delegates IncomePresenter creation to an IncomeModule.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.income.IncomePresenter;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
    public final IncomeModule module;

    public IncomePresenterFactory(IncomeModule module) {
        this.module = module;
    }

    public static Factory<IncomePresenter> create(IncomeModule module) {
        return new IncomePresenterFactory(module);
    }

    @Override
    public IncomePresenter get() {
        // get yields a newly built presenter each time it is called, and checkNotNull throws with
        // this message if the module returns null.
        IncomePresenter presenter = module.provideIncomePresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
