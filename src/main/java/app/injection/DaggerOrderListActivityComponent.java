/*
 * Builds the order list activity's injection. The Builder collects the OrderListModule and the
 * AppComponent, build checks that both are set, and the constructor wires a cached presenter
 * provider into OrderListActivityMembersInjector. inject then hands each activity to that
 * injector.
 */
package app.injection;

import app.di.provider.OrderListModule;
import app.di.provider.OrderListPresenterFactory;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import order.list.binding.OrderListActivityMembersInjector;
import order.list.binding.OrderListPresenter;

/**
 * Activity component. The presenter comes from OrderListModule and is injected into
 * OrderListActivity.
 */
public final class DaggerOrderListActivityComponent
  implements OrderListActivityComponent
{
  public Provider<OrderListPresenter> presenterProvider;
  public MembersInjector<OrderListActivity> orderListActivityMembersInjector;
  
  public DaggerOrderListActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // Wrapped in DoubleCheck, so one presenter serves every inject made through this component.
    this.presenterProvider = DoubleCheck.provider(OrderListPresenterFactory.create(builder.module));
    // presenterProvider must be assigned first; the injector keeps the value passed here and would
    // otherwise hold null.
    this.orderListActivityMembersInjector = OrderListActivityMembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(OrderListActivity activity)
  {
    this.orderListActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public OrderListModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    /**
     * Either missing value throws IllegalStateException naming its class, so a component is never
     * built half set.
     */
    public OrderListActivityComponent build()
    {
      if (this.module == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListActivityComponent(this);
    }
    
    public Builder setModule(OrderListModule module)
    {
      // checkNotNull makes a null module fail at the setter with a NullPointerException rather
      // than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent)
    {
      // A null AppComponent is refused here in the same way, so build only has to check for a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
