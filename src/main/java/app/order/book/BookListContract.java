package app.order.book;

import org.jetbrains.annotations.NotNull;
import base.BasePresenter;
import base.BaseView;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.List;

public interface BookListContract {

    interface IBookListView extends BaseView {
        void loadComplete();

        void loadEnd();

        void loadFail();

        void loadMoreData(@NotNull List<BookInfo> bookList);

        void showBookList(@NotNull List<BookInfo> bookList);

        // 接单之后的回调
        void showApplyOrderResult();

    }

    interface IBookListPresenter extends BasePresenter {

        /**
         * pullDown is true for a pull-to-refresh or the reload after an accept or cancel. Begin and
         * end are the date strings chosen in the filter.
         */
        void loadBookList(boolean pullDown, @NotNull String begTime, @NotNull String endTime);


        // 订单接单
        void updateOrderStatus(@NotNull String orderNo, int status, @NotNull String remark);
    }


}
