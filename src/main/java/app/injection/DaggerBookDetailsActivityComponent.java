/*
 * Implements BookDetailsActivityComponent by building a memoized presenter provider from
 * BookDetailsModule and a members injector that writes that presenter into a BookDetailsActivity.
 * Use builder(), setModule(...) and appComponent(...), then build(), which throws
 * IllegalStateException if either value is missing; inject then fills the activity's fields.
 */
package app.injection;

import app.di.provider.BookDetailsModule;
import app.di.provider.BookDetailsPresenterFactory;
import app.order.book.details.BookDetailsActivity_MembersInjector;
import bookdetail.BookDetailPresenter;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBookDetailsActivityComponent
  implements BookDetailsActivityComponent
{
  public Provider<BookDetailPresenter> presenterProvider;
  public MembersInjector<BookDetailsActivity> bookDetailsActivityMembersInjector;
  
  public DaggerBookDetailsActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // Wrapping in DoubleCheck gives every activity injected by this component the same presenter
    // instance, matching ActivityScope. The injector must be created after this provider because
    // it takes the provider as input.
    this.presenterProvider = DoubleCheck.provider(BookDetailsPresenterFactory.create(builder.module));
    this.bookDetailsActivityMembersInjector = BookDetailsActivity_MembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(BookDetailsActivity activity)
  {
    this.bookDetailsActivityMembersInjector.injectMembers(activity);
  }
  
  public static final class Builder
  {
    public BookDetailsModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public BookDetailsActivityComponent build()
    {
      // Both null checks run before construction, so initialize never sees a missing module. The
      // setters already reject null through checkNotNull, so these checks only catch values that
      // were never set.
      if (this.module == null) {
        throw new IllegalStateException(BookDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookDetailsActivityComponent(this);
    }
    
    public Builder setModule(BookDetailsModule module)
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
