/*
 * Dagger component that fills a HomeActivity from HomeModule and the AppComponent, keeping one
 * instance of each ActivityScope binding per component.
 */
package app.injection;

import app.di.provider.HomeModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped component. Building it needs an AppComponent and its HomeModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public abstract interface HomeActivityComponent
{
  public abstract void inject(@NotNull HomeActivity activity);
}
