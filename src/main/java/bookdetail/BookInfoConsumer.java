/*
 * Success handler of the booking-details request; it hands the loaded BookInfo to the view held by
 * BookDetailPresenter.
 */
package bookdetail;

import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BookInfoConsumer implements Consumer<BookInfo> {
    public final BookDetailPresenter presenter;

    public BookInfoConsumer(BookDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(BookInfo it) {
        // A null reply throws here instead of reaching showBookInfo.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        BookDetailPresenter.getView(this.presenter).showBookInfo(it);
    }
}
