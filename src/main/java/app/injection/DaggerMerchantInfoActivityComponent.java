/*
 * Builds a component whose Builder needs a MerchantInfoModule and an AppComponent; build throws
 * IllegalStateException for whichever is unset, checking the module first. initialize caches the
 * MerchantInfoPresenter through DoubleCheck and hands that provider to the members injector, which
 * inject applies to each activity.
 */
package app.injection;

import app.di.provider.MerchantInfoModule;
import app.di.provider.MerchantInfoPresenterFactory;
import app.user.MerchantInfoActivity_MembersInjector;
import merchant.MerchantInfoPresenter;
import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Activity component. The presenter comes from MerchantInfoModule and is injected into
 * MyInfoActivity.
 */
public final class DaggerMerchantInfoActivityComponent
  implements MerchantInfoActivityComponent
{
  /**
   * The field is public and mutable but assigned only in initialize. The injector holds this
   * provider, so one presenter is shared by every activity injected here.
   */
  public Provider<MerchantInfoPresenter> presenterProvider;
  public MembersInjector<MyInfoActivity> merchantInfoActivityMembersInjector;
  
  public DaggerMerchantInfoActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // The presenter type is MerchantInfoPresenter while the injected activity is MyInfoActivity.
    // The injector must be built after this provider exists.
    this.presenterProvider = DoubleCheck.provider(MerchantInfoPresenterFactory.create(builder.module));
    this.merchantInfoActivityMembersInjector = MerchantInfoActivity_MembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(MyInfoActivity activity)
  {
    this.merchantInfoActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public MerchantInfoModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public MerchantInfoActivityComponent build()
    {
      // For example, builder().setModule(m).build() without appComponent throws, with
      // AppComponent's canonical name in the message.
      if (this.module == null) {
        throw new IllegalStateException(MerchantInfoModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantInfoActivityComponent(this);
    }
    
    public Builder setModule(MerchantInfoModule module)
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
