/*
 * Declares the activity-scoped Dagger component for BookListActivity, with BookListModule as its
 * module and AppComponent as its dependency.
 */
package app.injection;

import app.di.provider.BookListModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookListModule.class)
public abstract interface BookListActivityComponent
{
  public abstract void inject(@NotNull BookListActivity activity);
}
