/*
 * Declares the activity-scoped Dagger component that injects OrderDetailsActivity, with
 * OrderDetailsModule as its module and AppComponent as its dependency.
 */
package app.injection;

import app.di.provider.OrderDetailsModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public abstract interface OrderDetailsActivityComponent
{
  public abstract void inject(@NotNull OrderDetailsActivity activity);
}
