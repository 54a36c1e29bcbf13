package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bookdetails.BookDetailsPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder of this factory.
 */
public final class BookDetailsPresenterFactory implements Factory<BookDetailsPresenter> {
    public final BookDetailsModule module;

    public BookDetailsPresenterFactory(BookDetailsModule module) {
        this.module = module;
    }

    public static Factory<BookDetailsPresenter> create(BookDetailsModule module) {
        return new BookDetailsPresenterFactory(module);
    }

    @Override
    public BookDetailsPresenter get() {
        BookDetailsPresenter presenter = module.provideBookDetailsPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
