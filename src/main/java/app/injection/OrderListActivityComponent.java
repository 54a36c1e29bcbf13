package app.injection;

import app.di.provider.OrderListModule;
import app.scope.PerActivity;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;
import dagger.Component;

/**
 * Activity-scoped component. Building it needs an AppComponent and its OrderListModule.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public abstract interface OrderListActivityComponent
{
  public abstract void inject(@_d.d_2 OrderListActivity activity);
}
