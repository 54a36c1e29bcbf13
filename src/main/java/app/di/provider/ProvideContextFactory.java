/*
 * Dagger Factory that exposes the application held by an AppModule; create simply wraps the
 * constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;

public final class ProvideContextFactory implements Factory<AWashCarApplication> {
    public final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<AWashCarApplication> create(AppModule module) {
        return new ProvideContextFactory(module);
    }

    @Override
    public AWashCarApplication get() {
        // The module returns the same application it was constructed with, so every get yields
        // that one instance, and a null result would throw here with this message.
        AWashCarApplication application = module.provideContext();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
