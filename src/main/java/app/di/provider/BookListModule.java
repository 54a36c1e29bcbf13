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
    /**
     * The activity given at construction. Every presenter this module builds is bound to it.
     */
    public final BookListActivity v;

    public BookListModule(@NotNull BookListActivity BookListActivity) {
        Intrinsics.checkParameterIsNotNull(BookListActivity, "v");
        this.v = BookListActivity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final BookListPresenter provideBookListPresenter() {
        return new BookListPresenter(this.v);
    }
}
