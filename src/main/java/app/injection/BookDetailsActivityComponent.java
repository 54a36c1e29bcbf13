package app.injection;

import app.di.provider.BookDetailsModule;
import app.scope.PerActivity;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;
import dagger.Component;

/**
 * Activity-scoped component. Building it needs an AppComponent and its BookDetailsModule.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = BookDetailsModule.class)
public abstract interface BookDetailsActivityComponent
{
  public abstract void inject(@_d.d_2 BookDetailsActivity activity);
}
