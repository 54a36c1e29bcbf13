/*
 * Implements IncomeActivityComponent by combining an IncomeModule-based IncomePresenter provider,
 * created once, with a members injector that assigns the presenter into IncomeActivity. A caller
 * builds it with builder().setModule(module).appComponent(component).build() and then calls inject
 * on each IncomeActivity; build rejects a Builder that is missing either value.
 */
package app.injection;

import app.di.provider.IncomeModule;
import app.di.provider.IncomePresenterFactory;
import app.income.IncomeActivity_MembersInjector;
import app.income.IncomePresenter;
import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerIncomeActivityComponent
  implements IncomeActivityComponent
{
  public Provider<IncomePresenter> presenterProvider;
  public MembersInjector<IncomeActivity> incomeActivityMembersInjector;
  
  public DaggerIncomeActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // The DoubleCheck wrapper gives ActivityScope its meaning here: one IncomePresenter per
    // component instance, created lazily on the first injection.
    this.presenterProvider = DoubleCheck.provider(IncomePresenterFactory.create(builder.module));
    this.incomeActivityMembersInjector = IncomeActivity_MembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(IncomeActivity activity)
  {
    this.incomeActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public IncomeModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public IncomeActivityComponent build()
    {
      // These checks catch fields that were never set; nulls passed to the setters are already
      // refused with a NullPointerException from Preconditions.checkNotNull.
      if (this.module == null) {
        throw new IllegalStateException(IncomeModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomeActivityComponent(this);
    }
    
    public Builder setModule(IncomeModule module)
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
