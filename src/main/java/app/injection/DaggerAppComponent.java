/*
 * Implements AppComponent. The Builder takes an AppModule, and build refuses to continue without
 * one. The constructor then wraps each AppModule-based factory in DoubleCheck, so each getter
 * returns one cached instance per component. Callers must call builder(), then appModule(...),
 * then build(); the four getters only delegate to these memoized providers.
 */
package app.injection;

import app.di.provider.AppModule;
import app.di.provider.ProvideCardApiFactory;
import app.di.provider.ProvideContextFactory;
import app.di.provider.ProvideFirApiFactory;
import app.di.provider.ProvideNormalApiFactory;
import app.http.ApiService;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent
  implements AppComponent
{
  /**
   * Each provider field is assigned once in initialize and read by its matching getter. The
   * DoubleCheck wrapper creates the value on the first get and returns that same object
   * afterwards, which gives the Singleton scope its effect.
   */
  public Provider<AWashCarApplication> contextProvider;
  public Provider<ApiService> normalApiProvider;
  public Provider<ApiService> cardApiProvider;
  public Provider<ApiService> firApiProvider;
  
  public DaggerAppComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
    this.normalApiProvider = DoubleCheck.provider(ProvideNormalApiFactory.create(builder.appModule));
    this.cardApiProvider = DoubleCheck.provider(ProvideCardApiFactory.create(builder.appModule));
    this.firApiProvider = DoubleCheck.provider(ProvideFirApiFactory.create(builder.appModule));
  }
  
  @Override
  public ApiService getFirApi()
  {
    return this.firApiProvider.get();
  }
  
  @Override
  public ApiService getNormalApi()
  {
    return this.normalApiProvider.get();
  }
  
  @Override
  public ApiService getCardApi()
  {
    return this.cardApiProvider.get();
  }
  
  @Override
  public AWashCarApplication getContext()
  {
    return this.contextProvider.get();
  }
  
  public static final class Builder
  {
    public AppModule appModule;
    
    public Builder() {}
    
    public AppComponent build()
    {
      // This is checked here because appModule is set only through its setter; without the check,
      // initialize would pass null into every factory.
      if (this.appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
    
    public Builder appModule(AppModule appModule)
    {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
