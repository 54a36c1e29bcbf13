package app.di.provider;

import app.order.book.BookListPresenter;

import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class BookListModule {
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final BookListActivity v;

    public BookListModule(@_d.d_2 BookListActivity BookListActivity) {
        I_2.f(BookListActivity, "v");
        this.v = BookListActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final BookListPresenter provideBookListPresenter() {
        return new BookListPresenter(this.v);
    }
}
