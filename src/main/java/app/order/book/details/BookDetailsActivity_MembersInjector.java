/*
 * Dagger members injector for BookDetailsActivity. It is made through create with a provider of
 * BookDetailPresenter, and injectMembers hands the activity and that provider to
 * InjectionHelper.injectPresenter. The provider is kept for the injector's lifetime and passed
 * unchanged to every injection. A null activity fails with NullPointerException before
 * InjectionHelper is reached.
 */
package app.order.book.details;

import bookdetail.BookDetailPresenter;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import base.InjectionHelper;

public final class BookDetailsActivity_MembersInjector implements MembersInjector<BookDetailsActivity> {
    public final Provider<BookDetailPresenter> presenterProvider;

    public BookDetailsActivity_MembersInjector(Provider<BookDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BookDetailsActivity> create(Provider<BookDetailPresenter> presenterProvider) {
        return new BookDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BookDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, this.presenterProvider);
    }
}
