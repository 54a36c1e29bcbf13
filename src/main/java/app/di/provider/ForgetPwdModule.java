/*
 * Dagger module that wires its ForgetPwdActivity into a new ForgetPwdPresenter, bound under
 * @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import forgetpwd.ForgetPwdPresenter;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class ForgetPwdModule {
    public final ForgetPwdActivity activity;

    public ForgetPwdModule(@NotNull ForgetPwdActivity activity) {
        // The activity is checked for null before it is stored, so the presenter is never
        // constructed around null.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final ForgetPwdPresenter provideForgetPwdPresenter() {
        return new ForgetPwdPresenter(this.activity);
    }
}
