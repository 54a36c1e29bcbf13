/*
 * Dagger module that passes its BookListActivity into a new BookListPresenter, bound under
 * @ActivityScope.
 */
package app.di.provider;

import app.order.book.BookListPresenter;

import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class BookListModule {
    public final BookListActivity activity;

    public BookListModule(@NotNull BookListActivity activity) {
        // Throws on a null activity, so provideBookListPresenter always has a real activity to
        // pass on.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final BookListPresenter provideBookListPresenter() {
        return new BookListPresenter(this.activity);
    }
}
