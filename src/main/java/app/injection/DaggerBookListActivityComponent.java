/*
 * Implements BookListActivityComponent. initialize turns BookListModule into a memoized
 * BookListPresenter provider and then builds the members injector from it, and inject uses that
 * injector to fill a BookListActivity's fields. Obtain it through builder(), setModule(...) and
 * appComponent(...) before build(); the setters throw on null, and build throws
 * IllegalStateException for either value left unset.
 */
package app.injection;

import app.di.provider.BookListModule;
import app.di.provider.BookListPresenterFactory;
import app.order.book.BookListActivity_MembersInjector;
import app.order.book.BookListPresenter;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBookListActivityComponent
  implements BookListActivityComponent
{
  public Provider<BookListPresenter> presenterProvider;
  public MembersInjector<BookListActivity> bookListActivityMembersInjector;
  
  public DaggerBookListActivityComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(final Builder builder)
  {
    // DoubleCheck makes the factory run at most once, so every activity injected through this
    // component instance receives one shared presenter. The injector line must come after this one
    // because it reads this field.
    this.presenterProvider = DoubleCheck.provider(BookListPresenterFactory.create(builder.module));
    this.bookListActivityMembersInjector = BookListActivity_MembersInjector.create(this.presenterProvider);
  }
  
  @Override
  public void inject(BookListActivity bookListActivity)
  {
    this.bookListActivityMembersInjector.injectMembers(bookListActivity);
  }
  
  public static final class Builder
  {
    public BookListModule module;
    public AppComponent appComponent;
    
    public Builder() {}
    
    public BookListActivityComponent build()
    {
      // The module is checked before appComponent, so when both are missing the message names
      // BookListModule.
      if (this.module == null) {
        throw new IllegalStateException(BookListModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookListActivityComponent(this);
    }
    
    public Builder setModule(BookListModule module)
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
