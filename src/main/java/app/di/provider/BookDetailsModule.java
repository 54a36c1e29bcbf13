/*
 * Dagger module that gives its BookDetailsActivity to a newly constructed BookDetailPresenter,
 * bound under @ActivityScope.
 */
package app.di.provider;

import bookdetail.BookDetailPresenter;

import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class BookDetailsModule {
    public final BookDetailsActivity activity;

    public BookDetailsModule(@NotNull BookDetailsActivity activity) {
        // A null activity is rejected with an exception here, so the provider never builds a
        // presenter around null.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final BookDetailPresenter provideBookDetailsPresenter() {
        return new BookDetailPresenter(this.activity);
    }
}
