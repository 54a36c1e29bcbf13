package com.misara.cyzl.ACarWashSJ.module.order.book;

import app.adapter.BookListAdapter;

import app.di.provider.BookListModule;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import be.i_2;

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
import app.order.book.OrderConfirmListener;
import app.order.book.SaleRefreshConsumer;
import app.order.book.ShowEndDatePickerAction;
import app.order.book.ShowStartDatePickerAction;

import app.injection.DaggerBookListActivityComponent;

import app.model.SaleRefreshEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.util3.AppLogger;
import app.util3.AppUtils;
import app.util3.RxBus;

import app.dialog.CancelOrderDialog;
import app.dialog.DatePickerPop;

@i_2
public final class BookListActivity extends NewBaseActivity<BookListPresenter> implements BookListContract.IBookListView {
    private BookListAdapter mAdapter;
    private android.app.DatePickerDialog datePickDialog;
    private DatePickerPop datePickPop;
    private CancelOrderDialog cancelDialog;
    private final java.util.Calendar calendar = Calendar.getInstance();
    private boolean isBeginFlag = true;
    private java.lang.String begTime = "";
    private java.lang.String endTime = "";
    private java.util.HashMap _$_findViewCache31;
    
    private final boolean compareTimeValidate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date beginDf = format.parse(begTime);
            Date endDf = format.parse(endTime);
            long beginMillis = beginDf.getTime();
            AppLogger.log(this, beginMillis + " " + endDf.getTime());
            return beginDf.getTime() <= endDf.getTime();
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }
    
    @java.lang.Override()
    public void showApplyOrderResult() {
        hideLoading();
        getPresenter().getBookList(true, begTime, endTime);
    }
    
    @java.lang.Override()
    public void showBookList(java.util.List<com.misara.cyzl.ACarWashSJ.model.BookInfo> bookList) {
        mAdapter.a(bookList);
    }
    
    @java.lang.Override()
    public void loadMoreData(java.util.List<com.misara.cyzl.ACarWashSJ.model.BookInfo> bookList) {
        mAdapter.a((Collection<BookInfo>) bookList);
    }
    
    @java.lang.Override()
    public void loadComplete() {
        mAdapter.z();
    }
    
    @java.lang.Override()
    public void loadEnd() {
        mAdapter.A();
    }
    
    @java.lang.Override()
    public void loadFail() {
        mAdapter.B();
    }
    
    @be.c_2("android.permission.CALL_PHONE")
    public final void call(java.lang.String phone) {
        new AlertDialog.Builder(this).setTitle("\u662f\u5426\u8981\u62e8\u6253\u5ba2\u6237\u7535\u8bdd?")
                .setPositiveButton("\u786e\u5b9a", new OrderConfirmListener(this, phone))
                .setNegativeButton("\u53d6\u6d88", DismissClickListener.INSTANCE)
                .create().show();
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return 2131427359;
    }
    
    @java.lang.Override()
    public void initView() {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.mToolbar);
        initToolbar("\u9884\u7ea6\u8ba2\u5355", toolbar, true, (TextView) _$_findCachedViewById(R.id.tool_bar_title));
        this.datePickPop = new DatePickerPop(this);
        cancelDialog = new CancelOrderDialog(this);
        this.mAdapter = new BookListAdapter();
        RecyclerView commonList = (RecyclerView) _$_findCachedViewById(R.id.mCommonList);
        commonList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView commonListView = (RecyclerView) _$_findCachedViewById(R.id.mCommonList);
        commonListView.setAdapter(mAdapter);
        mAdapter.a(new LoadMoreListener(this), (RecyclerView) _$_findCachedViewById(R.id.mCommonList));
        TextView pickDate = (TextView) _$_findCachedViewById(R.id.mPickDate);
        pickDate.setText(AppUtils.INSTANCE.formatDate(System.currentTimeMillis()));
        ((TextView) _$_findCachedViewById(R.id.mPickDate)).setOnClickListener(new FilterPopupClickListener(this));
        if (datePickPop != null) {
            datePickPop.setStartDateListener(new ShowStartDatePickerAction(this));
        }
        if (datePickPop != null) {
            datePickPop.setEndDateListener(new ShowEndDatePickerAction(this));
        }
        if (datePickPop != null) {
            datePickPop.setConfirmListener(new FilterConfirmAction(this));
        }
        mAdapter.a(new BookItemClickListener(this));
        mAdapter.a(new BookItemChildClickListener(this));
    }
    
    @android.annotation.SuppressLint(value = {"CheckResult"})
    @java.lang.Override()
    public void initData() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickDialog = new DatePickerDialog(this, new DatePickerListener(this), year, month, day);
        getPresenter().getBookList(false, begTime, endTime);
        // Reload the list whenever a sale refresh event is posted
        RxBus.toObservable(SaleRefreshEvent.class).k(new SaleRefreshConsumer(this));
    }
    
    @java.lang.Override()
    public void initInject() {
        DaggerBookListActivityComponent.builder().appComponent(AWashCarApplication.getAppComponent())
                .bookListModule(new BookListModule(this)).build().inject(this);
    }
    
    @java.lang.Override()
    public void updateViews(boolean isRefresh) {
        getPresenter().getBookList(isRefresh, begTime, endTime);
    }
    
    public BookListActivity() {
        super();
    }
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache31 == null) {
            _$_findViewCache31 = new HashMap<>();
        }
        View view = (View) _$_findViewCache31.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache31.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache31;
        if (cache != null) {
            cache.clear();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
