/*
 * Dagger module that hands its HomeActivity to a new HomePresenter, bound under @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;

import app.home.HomePresenter;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class HomeModule {
    public final HomeActivity activity;

    public HomeModule(@NotNull HomeActivity activity) {
        // A null activity fails here with an exception instead of reaching the presenter.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final HomePresenter provideHomePresenter() {
        return new HomePresenter(this.activity);
    }
}
