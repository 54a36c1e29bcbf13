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
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final HomeActivity v;

    public HomeModule(@NotNull HomeActivity HomeActivity) {
        Intrinsics.checkParameterIsNotNull(HomeActivity, "v");
        this.v = HomeActivity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final HomePresenter provideHomePresenter() {
        HomePresenter presenter = new HomePresenter(this.v);
        return presenter;
    }
}
