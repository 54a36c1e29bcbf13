/*
 * Implements ForgetPwdActivityComponent, turning a ForgetPwdModule into a ForgetPwdPresenter and
 * writing it into ForgetPwdActivity through a members injector. The Builder must receive both the
 * module, through setModule, and an AppComponent before build. initialize then creates the cached
 * presenter provider first and the injector second, and inject may be called for each activity
 * instance.
 */
package app.injection;

import app.di.provider.ForgetPwdModule;
import app.di.provider.ForgetPwdPresenterFactory;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import forgetpwd.ForgetPwdActivityMembersInjector;
import forgetpwd.ForgetPwdPresenter;
import javax.inject.Provider;

public final class DaggerForgetPwdActivityComponent
  implements ForgetPwdActivityComponent
{
  public Provider<ForgetPwdPresenter> presenterProvider;
  public MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;
  
  public DaggerForgetPwdActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // Memoized through DoubleCheck: the first injection creates the presenter from the module, and
    // any later inject call on this component reuses that same object.
    this.presenterProvider = DoubleCheck.provider(ForgetPwdPresenterFactory.create(builder.module));
    this.forgetPwdActivityMembersInjector = ForgetPwdActivityMembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(ForgetPwdActivity activity)
  {
    this.forgetPwdActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public ForgetPwdModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public ForgetPwdActivityComponent build()
    {
      // Failing here, before the constructor runs, prevents a half-configured component from being
      // created. A value set through setModule is never null, because checkNotNull throws first.
      if (this.module == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdActivityComponent(this);
    }
    
    public Builder setModule(ForgetPwdModule module)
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
