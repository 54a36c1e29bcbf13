/*
 * Dagger Factory for the "FIR" ApiService; create wraps the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.http.ApiService;

public final class ProvideFirApiFactory implements Factory<ApiService> {
    public final AppModule module;

    public ProvideFirApiFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<ApiService> create(AppModule module) {
        return new ProvideFirApiFactory(module);
    }

    @Override
    public ApiService get() {
        // The provider behind get builds a new client and service on each call, and checkNotNull
        // throws with this message if it returns null.
        ApiService apiService = module.provideFIRServiceApi();
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }
}
