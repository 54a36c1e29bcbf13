/*
 * loadBookList stores the date range and restarts from page 1. loadMore reuses the stored range
 * and raises pageIndex. Both build their request body from the same fields through pageBody, so
 * loadBookList must run first for the dates to be set. Page results reach the view through
 * BookListConsumer, BookListMoreConsumer and their error and completion handlers, which read and
 * write endReached through the static accessors. updateOrderStatus posts one booking's new status
 * and remark and reports back through the two status consumers.
 */
package app.order.book;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.util3.PreferenceHelper;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.module.order.book.BookListActivity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import com.misara.cyzl.ACarWashSJ.application.AppSingleton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the booking list: pages of the merchant's bookings between two dates, and the
 * accept / cancel of one booking. Its requests are registered with AppSingleton.
 */
public final class BookListPresenter implements BookListContract.IBookListPresenter {
    /**
     * Sent as PageSize. A short page does not end the list; only an empty page does.
     */
    public static final int PAGE_SIZE = 10;
    public final BookListActivity view;
    /**
     * Page number sent as PageIndex and starting at 1. Each loadBookList resets it to 1 and each
     * loadMore adds one, so the sequence runs 1, 2, 3.
     */
    public int pageIndex = 1;
    /**
     * Set by BookListMoreConsumer on an empty page and read by LoadMoreCompleteAction to skip
     * loadComplete.
     */
    public boolean endReached;
    /**
     * Empty until the first loadBookList. getData reuses these fields, so a refresh before any
     * load sends empty dates.
     */
    public String begTime = "";
    public String endTime = "";

    public BookListPresenter(@NotNull BookListActivity v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        view = v;
    }

    public static final BookListActivity getView(BookListPresenter presenter) {
        return presenter.view;
    }

    public static final boolean isEndReached(BookListPresenter presenter) {
        return presenter.endReached;
    }

    public static final void setEndReached(BookListPresenter presenter, boolean endReached) {
        presenter.endReached = endReached;
    }

    @Override
    public void loadBookList(boolean pullDown, @NotNull String begTime, @NotNull String endTime) {
        Intrinsics.checkParameterIsNotNull(begTime, "begTime");
        Intrinsics.checkParameterIsNotNull(endTime, "endTime");
        this.begTime = begTime;
        this.endTime = endTime;
        // Reset before pageBody reads it, so a refresh always asks for the first page.
        pageIndex = 1;
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .getReservationOrderList(pageBody())
                .map(new ResultMapper<List<BookInfo>>())
                .compose(new SchedulerTransformer<List<BookInfo>>())
                .doOnSubscribe(new LoadingConsumer(this, pullDown))
                .subscribe(new BookListConsumer(this), new LoadErrorConsumer(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    // The next page of the dates last loaded
    public final void loadMore() {
        // Raised before pageBody reads it, so the request carries the new number, for example 2
        // after the first load.
        pageIndex++;
        // Cleared for each page so that an earlier empty page does not suppress loadComplete for
        // this one.
        endReached = false;
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .getReservationOrderList(pageBody())
                .map(new ResultMapper<List<BookInfo>>())
                .compose(new SchedulerTransformer<List<BookInfo>>())
                .subscribe(new BookListMoreConsumer(this), new LoadMoreErrorConsumer(this),
                        new LoadMoreCompleteAction(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void updateOrderStatus(@NotNull String orderNo, int status, @NotNull String remark) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        Intrinsics.checkParameterIsNotNull(remark, "remark");
        HashMap<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        params.put("Status", status);
        params.put("Remark", remark);
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi()
                .confirmReservationOrder(RequestBodyFactory.buildJsonBody(params))
                .map(new ResultMapper<String>())
                .compose(new SchedulerTransformer<String>())
                .subscribe(new StatusUpdateSuccessConsumer(this), new StatusUpdateErrorConsumer(this));
        AppSingleton.INSTANCE.add(disposable);
    }

    private RequestBody pageBody() {
        HashMap<String, Object> params = new HashMap<>();
        // The merchant id is read from preferences under com_id, with 0 passed as the default.
        params.put("ComID", PreferenceHelper.getValue(view, "com_id", 0));
        params.put("BegTime", begTime);
        params.put("EndTime", endTime);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", PAGE_SIZE);
        return RequestBodyFactory.buildJsonBody(params);
    }

    @Override
    public void getData(boolean isRefresh) {
        // A refresh repeats the last stored dates; isRefresh is passed on as pullDown to the
        // loading consumer.
        loadBookList(isRefresh, begTime, endTime);
    }

    @Override
    public void loadMoreData() {
        loadMore();
    }
}
