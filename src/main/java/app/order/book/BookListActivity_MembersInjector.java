package app.order.book;

import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import Zb.g_2;
import ad.c_2;
import base.InjectionHelper;

public final class BookListActivity_MembersInjector implements g_2<BookListActivity> {
    public final c_2<BookListPresenter> presenterProvider;

    public BookListActivity_MembersInjector(c_2<BookListPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static g_2<BookListActivity> create(c_2<BookListPresenter>
                                                       presenterProvider) {
        return new BookListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(BookListActivity instance) {
        // A null instance is rejected with an explicit message before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed along, not a presenter instance.
        InjectionHelper.inject(instance, this.presenterProvider);
    }
}
