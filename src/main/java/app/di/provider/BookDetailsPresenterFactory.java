package app.di.provider;

import _b.e_2;
import _b.l_2;

import bookdetails.BookDetailsPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder of this factory.
 */
public final class BookDetailsPresenterFactory implements e_2<BookDetailsPresenter> {
    public final BookDetailsModule module;

    public BookDetailsPresenterFactory(BookDetailsModule module) {
        this.module = module;
    }

    public static e_2<BookDetailsPresenter> create(BookDetailsModule module) {
        return new BookDetailsPresenterFactory(module);
    }

    @Override
    public BookDetailsPresenter get() {
        BookDetailsPresenter presenter = module.provideBookDetailsPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
