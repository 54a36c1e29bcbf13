package app.di.provider;

import _b.e_2;
import _b.l_2;

import app.http.ApiService;

/**
 * Asks the module on every get(), which builds a new service each time. Any reuse has to come from
 * the holder of this factory.
 */
public final class ProvideNormalApiFactory implements e_2<ApiService> {
    public final AppModule module;

    public ProvideNormalApiFactory(AppModule module) {
        this.module = module;
    }

    public static e_2<ApiService> create(AppModule module) {
        return new ProvideNormalApiFactory(module);
    }

    @Override
    public ApiService get() {
        ApiService apiService = module.provideServiceApi();
        l_2.a(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }
}
