/*
 * Loads one booking and changes its status through the app's normal API. Each request builds a
 * parameter map, turns it into a JSON body, maps the reply through ResultMapper and applies
 * SchedulerTransformer. It then subscribes a consumer that forwards the result to the
 * BookDetailsActivity held here, and failures of both requests go to DetailErrorConsumer. getData
 * reloads from the activity's orderNo, and no paging is done.
 */
package bookdetail;

import org.jetbrains.annotations.NotNull;

import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import com.misara.cyzl.ACarWashSJ.application.AppSingleton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of one booking's details: loads it and accepts or cancels it. Its requests are
 * registered with AppSingleton.
 */
public final class BookDetailPresenter implements BookDetailContract.IBookDetailPresenter {
    public final BookDetailsActivity view;

    public BookDetailPresenter(@NotNull BookDetailsActivity v) {
        // Kotlin's check throws on a null activity, so view is never null after construction.
        Intrinsics.checkParameterIsNotNull(v, "v");
        view = v;
    }

    /**
     * Static accessor that the consumers of this package use to reach the view.
     */
    public static final BookDetailsActivity getView(BookDetailPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadBookDetail(@NotNull String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        HashMap<String, Object> params = new HashMap<>();
        // The keys are sent as written, as the field names of the JSON body.
        params.put("OrderNo", orderNo);
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .getReservationOrderDetail(RequestBodyFactory.buildJsonBody(params))
                .map(new ResultMapper<BookInfo>())
                .compose(new SchedulerTransformer<BookInfo>())
                .subscribe(new BookInfoConsumer(this), new DetailErrorConsumer(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void updateOrderStatus(@NotNull String orderNo, int status, @NotNull String remark) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        Intrinsics.checkParameterIsNotNull(remark, "remark");
        HashMap<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        // Status is sent as a number. The same value is given to ApplyResultConsumer, so the view
        // sees the status that was asked for, not one read from the reply.
        params.put("Status", status);
        params.put("Remark", remark);
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .confirmReservationOrder(RequestBodyFactory.buildJsonBody(params))
                .map(new ResultMapper<String>())
                .compose(new SchedulerTransformer<String>())
                .subscribe(new ApplyResultConsumer(this, status), new DetailErrorConsumer(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void getData(boolean isRefresh) {
        // isRefresh is not read: a first load and a refresh both reload the whole booking for the
        // activity's orderNo.
        loadBookDetail(view.orderNo);
    }

    @Override
    public void loadMoreData() {
    }
}
