/*
 * Dagger Factory that obtains each HomePresenter from a HomeModule.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.home.HomePresenter;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    public final HomeModule module;

    public HomePresenterFactory(HomeModule module) {
        this.module = module;
    }

    public static Factory<HomePresenter> create(HomeModule module) {
        return new HomePresenterFactory(module);
    }

    @Override
    public HomePresenter get() {
        // Every get call constructs a new presenter through the module; a null return throws a
        // NullPointerException with this message.
        HomePresenter presenter = module.provideHomePresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
