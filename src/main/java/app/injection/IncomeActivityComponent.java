/*
 * Dagger component for the income screen: inject fills an IncomeActivity from IncomeModule and the
 * AppComponent, and ActivityScope bindings are shared within one component.
 */
package app.injection;

import app.di.provider.IncomeModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped component. Building it needs an AppComponent and its IncomeModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = IncomeModule.class)
public abstract interface IncomeActivityComponent
{
  public abstract void inject(@NotNull IncomeActivity activity);
}
