package app.injection;

import app.di.provider.MerchantInfoModule;
import scope.ActivityScope;
import com.misara.cyzl.ACarWashSJ.module.user.MerchantInfoActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Activity-scoped component. Building it needs an AppComponent and its MerchantInfoModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MerchantInfoModule.class)
public abstract interface MerchantInfoActivityComponent
{
  public abstract void inject(@NotNull MerchantInfoActivity activity);
}
