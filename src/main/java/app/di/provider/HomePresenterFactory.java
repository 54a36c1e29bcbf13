package app.di.provider;

import _b.e_2;
import _b.l_2;

import app.home.HomePresenter;

/**
 * Stores no result, so each get() calls the module again. Any scoping has to come from the holder
 * of this factory.
 */
public final class HomePresenterFactory implements e_2<HomePresenter> {
    public final HomeModule module;

    public HomePresenterFactory(HomeModule module) {
        this.module = module;
    }

    public static e_2<HomePresenter> create(HomeModule module) {
        return new HomePresenterFactory(module);
    }

    @Override
    public HomePresenter get() {
        HomePresenter presenter = module.provideHomePresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
