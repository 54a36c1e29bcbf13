package app.di.provider;

import _b.e_2;
import _b.l_2;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;

/**
 * Every get() returns the same application instance, because provideContext only hands back the
 * field set in the module's constructor.
 */
public final class ProvideContextFactory implements e_2<AWashCarApplication> {
    public final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    public static e_2<AWashCarApplication> create(AppModule module) {
        return new ProvideContextFactory(module);
    }

    @Override
    public AWashCarApplication get() {
        AWashCarApplication application = module.provideContext();
        l_2.a(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
