/*
 * Dagger members injector for BookListActivity: it holds a provider of BookListPresenter and, on
 * injection, passes the activity and that provider to InjectionHelper.injectPresenter.
 */
package app.order.book;

import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.InjectionHelper;

public final class BookListActivity_MembersInjector implements MembersInjector<BookListActivity> {
    public final Provider<BookListPresenter> presenterProvider;

    public BookListActivity_MembersInjector(Provider<BookListPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BookListActivity> create(Provider<BookListPresenter>
                                                       presenterProvider) {
        return new BookListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BookListActivity instance) {
        // A null instance fails fast with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, this.presenterProvider);
    }
}
