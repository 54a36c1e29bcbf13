package app.order.book;

import annotations.meta.d_2;
import base.BasePresenter;
import base.BaseView;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import java.util.List;

public interface BookListContract {

    interface IBookListView extends BaseView {
        void loadComplete();

        void loadEnd();

        void loadFail();

        void loadMoreData(@d_2 List<BookInfo> bookList);

        void showBookList(@d_2 List<BookInfo> bookList);

        // 接单之后的回调
        void showApplyOrderResult();

    }

    interface IBookListPresenter extends BasePresenter {

        /**
         * Every call shown passes false for pullDown. Begin and end are the date strings chosen in
         * the filter.
         */
        void loadBookList(boolean pullDown, @d_2 String begTime, @d_2 String endTime);


        // 订单接单
        void updateOrderStatus(@d_2 String orderNo, int status, @d_2 String remark);
    }


}
