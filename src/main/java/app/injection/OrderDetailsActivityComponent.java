package app.injection;

import app.di.provider.OrderDetailsModule;
import app.scope.PerActivity;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;
import dagger.Component;

/**
 * Activity-scoped component. Building it needs an AppComponent and its OrderDetailsModule.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public abstract interface OrderDetailsActivityComponent
{
  public abstract void inject(@_d.d_2 OrderDetailsActivity activity);
}
