/*
 * Lists bookings page by page and filters them by a begin and end date. initInject builds the
 * Dagger component that supplies the presenter, initView builds the adapter, popup and dialogs and
 * wires the listener classes, and initData creates the date picker, loads the first page and
 * subscribes to sale refresh events. Every load passes the shared begTime and endTime fields to
 * the presenter. Listener classes change those fields through the static setters, so a new range
 * takes effect on the next load. The presenter reports back through the IBookListView callbacks,
 * which map straight onto the adapter's replace, append and load-more states. Calling a customer
 * needs CALL_PHONE, requested through the permission dispatcher.
 */
package com.misara.cyzl.ACarWashSJ.module.order.book;

import app.adapter.BookInfoAdapter;

import app.di.provider.BookListModule;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;

import app.order.book.BookItemChildClickListener;
import app.order.book.BookItemClickListener;
import app.order.book.BookListContract;
import app.order.book.BookListPresenter;
import app.order.book.DatePickerListener;
import app.order.book.DismissClickListener;
import app.order.book.FilterConfirmAction;
import app.order.book.FilterPopupClickListener;
import app.order.book.LoadMoreListener;
import app.order.book.CallPhoneConfirmListener;
import app.order.book.PhonePermissionKt;
import app.order.book.SaleRefreshConsumer;
import app.order.book.ShowEndDatePickerAction;
import app.order.book.ShowStartDatePickerAction;

import app.injection.DaggerBookListActivityComponent;

import app.model.SaleRefreshEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.util3.AppLogger;
import app.util3.AppUtils;
import app.util3.RxBus;

import app.dialog.InputDialog;
import app.dialog.DateTimePopup;

@RuntimePermissions
public final class BookListActivity extends NewBaseActivity<BookListPresenter> implements BookListContract.IBookListView {
    private BookInfoAdapter mAdapter;
    private DatePickerDialog datePickDialog;
    private DateTimePopup datePickPop;
    private InputDialog cancelDialog;
    /**
     * Read once at the start of initData to give the date picker today's date as its starting
     * value.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Starts as true and is read or changed only by outside code through isBeginFlag and
     * setBeginFlag.
     */
    private boolean isBeginFlag = true;
    /**
     * begTime and endTime stay empty until a listener sets them, and they are sent unchanged with
     * every loadBookList call.
     */
    private String begTime = "";
    private String endTime = "";
    private HashMap viewCache;
    
    /**
     * Parses both fields as yyyy-MM-dd and compares their millisecond values. The range is valid
     * when the begin date is on or before the end date, so choosing the same day for both returns
     * true. The two values are logged before the comparison.
     */
    private final boolean compareTimeValidate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date beginDf = format.parse(begTime);
            Date endDf = format.parse(endTime);
            long beginMillis = beginDf.getTime();
            AppLogger.logDebug(this, beginMillis + " " + endDf.getTime());
            return beginDf.getTime() <= endDf.getTime();
        } catch (ParseException e) {
            // A value that does not match the pattern throws ParseException, which is rethrown
            // unchecked, so isTimeValid callers get it without any throws clause.
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public void showApplyOrderResult() {
        dismissDialog();
        // After the apply result arrives, the dialog closes and the list reloads as a refresh for
        // the current date range.
        getPresenter().loadBookList(true, begTime, endTime);
    }
    
    @Override
    public void showBookList(List<BookInfo> bookList) {
        // setNewData replaces the whole list, while loadMoreData appends the next page to the rows
        // already shown.
        mAdapter.setNewData(bookList);
    }
    
    @Override
    public void loadMoreData(List<BookInfo> bookList) {
        mAdapter.addData(bookList);
    }
    
    @Override
    public void loadComplete() {
        // These three callbacks put the adapter's load-more footer into its completed,
        // no-more-pages or failed state.
        mAdapter.loadMoreComplete();
    }
    
    @Override
    public void loadEnd() {
        mAdapter.loadMoreEnd();
    }
    
    @Override
    public void loadFail() {
        mAdapter.loadMoreFail();
    }
    
    /**
     * Through the generated dispatcher this runs only once CALL_PHONE is granted. It first asks
     * for confirmation: the positive button hands the number to CallPhoneConfirmListener, and the
     * negative button uses the shared DismissClickListener instance.
     */
    @NeedsPermission("android.permission.CALL_PHONE")
    public final void call(String phone) {
        new AlertDialog.Builder(this).setTitle("\u662f\u5426\u8981\u62e8\u6253\u5ba2\u6237\u7535\u8bdd?")
                .setPositiveButton("\u786e\u5b9a", new CallPhoneConfirmListener(this, phone))
                .setNegativeButton("\u53d6\u6d88", DismissClickListener.INSTANCE)
                .create().show();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_list;
    }
    
    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) findCachedView(R.id.mToolbar);
        initToolbar("\u9884\u7ea6\u8ba2\u5355", toolbar, true, (TextView) findCachedView(R.id.tool_bar_title));
        // The popup is created before the null checks below, so its start, end and confirm actions
        // are always attached.
        this.datePickPop = new DateTimePopup(this);
        cancelDialog = new InputDialog(this);
        this.mAdapter = new BookInfoAdapter();
        RecyclerView commonList = (RecyclerView) findCachedView(R.id.mCommonList);
        commonList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView commonListView = (RecyclerView) findCachedView(R.id.mCommonList);
        commonListView.setAdapter(mAdapter);
        // Load-more is bound to the same RecyclerView that shows the adapter, and LoadMoreListener
        // gets this activity to request the next page.
        mAdapter.setOnLoadMoreListener(new LoadMoreListener(this), (RecyclerView) findCachedView(R.id.mCommonList));
        TextView pickDate = (TextView) findCachedView(R.id.mPickDate);
        // The filter label starts out showing the current time formatted by AppUtils, while
        // begTime and endTime stay empty.
        pickDate.setText(AppUtils.INSTANCE.formatDate(System.currentTimeMillis()));
        ((TextView) findCachedView(R.id.mPickDate)).setOnClickListener(new FilterPopupClickListener(this));
        if (datePickPop != null) {
            datePickPop.setFirstLayoutClick(new ShowStartDatePickerAction(this));
        }
        if (datePickPop != null) {
            datePickPop.setSecondLayoutClick(new ShowEndDatePickerAction(this));
        }
        if (datePickPop != null) {
            datePickPop.setConfirmClick(new FilterConfirmAction(this));
        }
        // Both item and child clicks go to listener classes that hold this activity and use the
        // static accessors.
        mAdapter.setOnItemClickListener(new BookItemClickListener(this));
        mAdapter.setOnItemChildClickListener(new BookItemChildClickListener(this));
    }
    
    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Calendar.MONTH is zero-based, and DatePickerDialog expects the month in the same form,
        // so the value is passed through unchanged.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickDialog = new DatePickerDialog(this, new DatePickerListener(this), year, month, day);
        // The first page is requested with isRefresh false, while later refreshes pass their own
        // flag through updateViews.
        getPresenter().loadBookList(false, begTime, endTime);
        // Reload the list whenever a sale refresh event is posted, until the screen is destroyed
        RxBus.toObservable(SaleRefreshEvent.class).compose(this.<SaleRefreshEvent>bindToLifecycle())
                .subscribe(new SaleRefreshConsumer(this));
    }
    
    @Override
    public void initInject() {
        // Injection needs the application-wide component; BookListModule gets this activity as the
        // view for the presenter.
        DaggerBookListActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent())
                .setModule(new BookListModule(this)).build().inject(this);
    }
    
    @Override
    public void updateViews(boolean isRefresh) {
        getPresenter().loadBookList(isRefresh, begTime, endTime);
    }
    
    public BookListActivity() {
        super();
    }

    // The generated permission dispatcher runs the pending call once CALL_PHONE is granted
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhonePermissionKt.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // Accessors of the listeners in app.order.book
    public static BookListPresenter getPresenter(BookListActivity activity) {
        return activity.getPresenter();
    }

    public static BookInfoAdapter getAdapter(BookListActivity activity) {
        return activity.mAdapter;
    }

    public static InputDialog getCancelDialog(BookListActivity activity) {
        return activity.cancelDialog;
    }

    public static DateTimePopup getDatePickPop(BookListActivity activity) {
        return activity.datePickPop;
    }

    public static DatePickerDialog getDatePickDialog(BookListActivity activity) {
        return activity.datePickDialog;
    }

    public static String getBegTime(BookListActivity activity) {
        return activity.begTime;
    }

    public static void setBegTime(BookListActivity activity, String begTime) {
        activity.begTime = begTime;
    }

    public static String getEndTime(BookListActivity activity) {
        return activity.endTime;
    }

    public static void setEndTime(BookListActivity activity, String endTime) {
        activity.endTime = endTime;
    }

    public static boolean isBeginFlag(BookListActivity activity) {
        return activity.isBeginFlag;
    }

    public static void setBeginFlag(BookListActivity activity, boolean isBeginFlag) {
        activity.isBeginFlag = isBeginFlag;
    }

    /**
     * Delegates to compareTimeValidate, so it throws when either stored date cannot be parsed.
     */
    public static boolean isTimeValid(BookListActivity activity) {
        return activity.compareTimeValidate();
    }
    
    @Override
    public View findCachedView(int id) {
        // Same id cache as in the order detail screen: built on the first lookup and filled on
        // cache misses.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // Later lookups after clearing go back to findViewById.
        if (cache != null) {
            cache.clear();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the original checked exception is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and the method never returns normally.
        throw (T) thrown;
    }
}
