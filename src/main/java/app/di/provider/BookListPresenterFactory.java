package app.di.provider;

import _b.e_2;
import _b.l_2;

import app.order.book.BookListPresenter;

/**
 * Stores no result, so each get() calls the module and receives a new presenter. Any scoping has
 * to come from the holder.
 */
public final class BookListPresenterFactory implements e_2<BookListPresenter> {
    public final BookListModule module;

    public BookListPresenterFactory(BookListModule module) {
        this.module = module;
    }

    public static e_2<BookListPresenter> create(BookListModule module) {
        return new BookListPresenterFactory(module);
    }

    @Override
    public BookListPresenter get() {
        BookListPresenter presenter = module.provideBookListPresenter();
        l_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
