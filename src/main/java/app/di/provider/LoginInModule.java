/*
 * Dagger module that provides the concrete LoginPresenterImpl, built around its LoginInActivity
 * and bound under @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import login.LoginPresenterImpl;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class LoginInModule {
    public final LoginInActivity activity;

    public LoginInModule(@NotNull LoginInActivity activity) {
        // The activity is null-checked before it is stored, so the presenter is never handed null.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final LoginPresenterImpl provideLoginInPresenter() {
        return new LoginPresenterImpl(this.activity);
    }
}
