/*
 * Dagger Factory that obtains a BookDetailPresenter from a BookDetailsModule; create is a static
 * shorthand for the constructor.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bookdetail.BookDetailPresenter;

public final class BookDetailsPresenterFactory implements Factory<BookDetailPresenter> {
    public final BookDetailsModule module;

    public BookDetailsPresenterFactory(BookDetailsModule module) {
        this.module = module;
    }

    public static Factory<BookDetailPresenter> create(BookDetailsModule module) {
        return new BookDetailsPresenterFactory(module);
    }

    @Override
    public BookDetailPresenter get() {
        // The module builds a new presenter on every call, and checkNotNull throws a
        // NullPointerException with this message if it ever returns null.
        BookDetailPresenter presenter = module.provideBookDetailsPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
