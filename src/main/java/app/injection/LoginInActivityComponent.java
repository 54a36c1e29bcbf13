/*
 * Declares the activity-scoped Dagger component for LoginInActivity, which depends on AppComponent
 * for shared bindings and on LoginInModule for its own.
 */
package app.injection;

import app.di.provider.LoginInModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginInModule.class)
public abstract interface LoginInActivityComponent
{
  public abstract void inject(@NotNull LoginInActivity activity);
}
