package app.di.provider;

import _b.e_2;
import _b.l_2;

import app.income.IncomePresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping is
 * left to the holder.
 */
public final class IncomePresenterFactory implements e_2<IncomePresenter> {
    public final IncomeModule module;

    public IncomePresenterFactory(IncomeModule module) {
        this.module = module;
    }

    public static e_2<IncomePresenter> create(IncomeModule module) {
        return new IncomePresenterFactory(module);
    }

    @Override
    public IncomePresenter get() {
        IncomePresenter presenter = module.provideIncomePresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
