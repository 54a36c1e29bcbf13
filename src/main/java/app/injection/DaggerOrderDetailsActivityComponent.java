/*
 * Implements OrderDetailsActivityComponent. From an OrderDetailsModule it derives one cached
 * OrderDetailsPresenter and a members injector that places the presenter into OrderDetailsActivity
 * during inject. Configure the Builder with setModule and appComponent, then call build; each
 * setter rejects null, and build rejects any value left unset.
 */
package app.injection;

import app.di.provider.OrderDetailsModule;
import app.di.provider.OrderDetailsPresenterFactory;
import app.order.detail.OrderDetailsActivity_MembersInjector;
import app.order.detail.OrderDetailsPresenter;
import com.misara.cyzl.ACarWashSJ.module.order.detail.OrderDetailsActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerOrderDetailsActivityComponent
  implements OrderDetailsActivityComponent
{
  public Provider<OrderDetailsPresenter> presenterProvider;
  public MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;
  
  public DaggerOrderDetailsActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // DoubleCheck ensures the factory runs at most once per component, so repeated inject calls on
    // the same component share one presenter.
    this.presenterProvider = DoubleCheck.provider(OrderDetailsPresenterFactory.create(builder.module));
    this.orderDetailsActivityMembersInjector = OrderDetailsActivity_MembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(OrderDetailsActivity activity)
  {
    this.orderDetailsActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public OrderDetailsModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public OrderDetailsActivityComponent build()
    {
      // The message is built from the canonical class name, so an unset module reports
      // OrderDetailsModule with its full package path.
      if (this.module == null) {
        throw new IllegalStateException(OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsActivityComponent(this);
    }
    
    public Builder setModule(OrderDetailsModule module)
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
