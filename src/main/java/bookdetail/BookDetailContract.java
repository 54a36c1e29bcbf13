/*
 * Pairs the booking-details screen with its presenter. The presenter loads a booking by order
 * number and changes its status, and the view receives the loaded BookInfo or the status that was
 * applied.
 */
package bookdetail;

import org.jetbrains.annotations.NotNull;
import base.BasePresenter;
import base.BaseView;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

public interface BookDetailContract {

    interface IBookDetailView extends BaseView {

        // 接单或取消之后的回调, status is the one asked for
        void showApplyOrderResult(int status);

        void showBookInfo(@NotNull BookInfo result);
    }

    interface IBookDetailPresenter extends BasePresenter {

        void loadBookDetail(@NotNull String orderNo);

        // 1 accepts the booking, 3 cancels it with the typed reason
        void updateOrderStatus(@NotNull String orderNo, int status, @NotNull String remark);
    }
}
