/*
 * Declares an activity-scoped Dagger component for OrderListActivity, built on OrderListModule and
 * depending on the application-wide AppComponent.
 */
package app.injection;

import app.di.provider.OrderListModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public abstract interface OrderListActivityComponent
{
  public abstract void inject(@NotNull OrderListActivity activity);
}
