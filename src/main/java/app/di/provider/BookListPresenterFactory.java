/*
 * Dagger Factory that delegates to BookListModule for each BookListPresenter it returns.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.order.book.BookListPresenter;

public final class BookListPresenterFactory implements Factory<BookListPresenter> {
    public final BookListModule module;

    public BookListPresenterFactory(BookListModule module) {
        this.module = module;
    }

    public static Factory<BookListPresenter> create(BookListModule module) {
        return new BookListPresenterFactory(module);
    }

    @Override
    public BookListPresenter get() {
        // Each get yields a newly constructed presenter; a null from the module is turned into a
        // NullPointerException carrying this message.
        BookListPresenter presenter = module.provideBookListPresenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
