/*
 * Implements HomeActivityComponent. The presenter provider comes from HomeModule through
 * HomePresenterFactory and is wrapped so that it yields one HomePresenter per component. It then
 * feeds the members injector that inject uses for HomeActivity. Construction goes through the
 * Builder, which needs both the module and an AppComponent before build succeeds.
 */
package app.injection;

import app.di.provider.HomeModule;
import app.di.provider.HomePresenterFactory;
import app.home.HomeActivityMembersInjector;
import app.home.HomePresenter;
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHomeActivityComponent
  implements HomeActivityComponent
{
  public Provider<HomePresenter> presenterProvider;
  public MembersInjector<HomeActivity> homeActivityMembersInjector;
  
  public DaggerHomeActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // Order matters here: the injector is created from this provider, so assigning the provider
    // first keeps the injector from capturing null.
    this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(builder.module));
    this.homeActivityMembersInjector = HomeActivityMembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(HomeActivity activity)
  {
    this.homeActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public HomeModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public HomeActivityComponent build()
    {
      // Throws IllegalStateException naming the missing type. For example, if setModule was never
      // called, the message names HomeModule even when appComponent was set.
      if (this.module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeActivityComponent(this);
    }
    
    public Builder setModule(HomeModule module)
    {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent)
    {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
