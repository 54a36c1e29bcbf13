/*
 * Dagger component for the forgot-password screen. inject fills a ForgetPwdActivity from
 * ForgetPwdModule and from the bindings the AppComponent exposes, and ActivityScope bindings live
 * as long as one component instance.
 */
package app.injection;

import app.di.provider.ForgetPwdModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped component. Building it needs an AppComponent and its ForgetPwdModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPwdModule.class)
public abstract interface ForgetPwdActivityComponent
{
  public abstract void inject(@NotNull ForgetPwdActivity activity);
}
