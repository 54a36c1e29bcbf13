/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, takes its bindings
 * from BookDetailsModule and injects fields into a BookDetailsActivity.
 */
package app.injection;

import app.di.provider.BookDetailsModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookDetailsModule.class)
public abstract interface BookDetailsActivityComponent
{
  public abstract void inject(@NotNull BookDetailsActivity activity);
}
