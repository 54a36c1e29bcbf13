package app.di.provider;

import bookdetails.BookDetailsPresenter;

import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

import scope.ActivityScope;

import xd.I_2;

@Zb.h_2
public final class BookDetailsModule {
    /**
     * The activity given at construction. It is kept for the module's lifetime and passed to each
     * presenter the module builds.
     */
    public final BookDetailsActivity v;

    public BookDetailsModule(@_d.d_2 BookDetailsActivity BookDetailsActivity) {
        I_2.f(BookDetailsActivity, "v");
        this.v = BookDetailsActivity;
    }

    @ActivityScope
    @Zb.i_2
    @_d.d_2
    public final BookDetailsPresenter provideBookDetailsPresenter() {
        return new BookDetailsPresenter(this.v);
    }
}
