/*
 * Implements LoginInActivityComponent for LoginInActivity. The module's factory yields a
 * LoginPresenterImpl, which DoubleCheck caches and LoginActivityMembersInjector writes into the
 * activity. The Builder requires a LoginInModule and an AppComponent; build checks the module
 * first and throws IllegalStateException for whichever is unset.
 */
package app.injection;

import app.di.provider.LoginInModule;
import app.di.provider.LoginInPresenterFactory;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import login.LoginActivityMembersInjector;
import login.LoginPresenterImpl;

public final class DaggerLoginInActivityComponent
  implements LoginInActivityComponent
{
  public Provider<LoginPresenterImpl> presenterProvider;
  public MembersInjector<LoginInActivity> loginInActivityMembersInjector;
  
  public DaggerLoginInActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // The provider is typed to the concrete LoginPresenterImpl, so the injector receives that
    // class. The first get creates the presenter, and later gets on this component return the same
    // object.
    this.presenterProvider = DoubleCheck.provider(LoginInPresenterFactory.create(builder.module));
    this.loginInActivityMembersInjector = LoginActivityMembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(LoginInActivity activity)
  {
    this.loginInActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public LoginInModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public LoginInActivityComponent build()
    {
      // An unset appComponent still fails build even when the module was supplied, so both must be
      // given each time a component is built.
      if (this.module == null) {
        throw new IllegalStateException(LoginInModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginInActivityComponent(this);
    }
    
    public Builder setModule(LoginInModule module)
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
