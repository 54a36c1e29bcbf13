/*
 * Abstract base screen for presenter-driven activities. onCreate sets the layout and context,
 * wires an optional swipe_refresh layout, colors the status bar and creates the loading dialog. It
 * then calls the subclass hooks in a fixed order: initInject, initView, initData, then
 * updateViews(false). A pull on the refresh layout calls updateViews(true). The BaseView callbacks
 * toggle an optional empty_layout, the refresh spinner and the loading dialog, finding views
 * through the cached lookup in findCachedView.
 */
package com.misara.cyzl.ACarWashSJ.base;

import statusbar.StatusBarUtils;

import base.BasePresenter;
import base.BaseView;
import base.ToolbarBackListener;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.SimpleMessageDialog;


import app.util3.SwipeRefreshHelper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.view.EmptyLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewBaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Raw map from boxed view id to View, left null until the first findCachedView call.
     */
    public HashMap viewCache;
    public SimpleMessageDialog loadingDialog;
    @Inject
    @NotNull
    public T presenter;
    @NotNull
    public Context mContext;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initInject();

    public abstract void initView();

    public abstract void updateViews(boolean isRefresh);

    @NotNull
    public final T getPresenter() {
        // presenter is expected to be filled by injection during initInject; reading it before
        // then throws an uninitialized-property exception instead of returning null.
        T presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    public final void setPresenter(@NotNull T presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @NotNull
    public final Context getContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findCachedView call, since lookups against an
        // empty window return null.
        this.setContentView(this.getLayoutId());
        this.mContext = this;
        // Layouts without a swipe_refresh view skip the pull-to-refresh wiring, and onRefresh is
        // then never triggered by a swipe.
        if (this.findCachedView(R.id.swipe_refresh) != null) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findCachedView(R.id.swipe_refresh);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipe_refresh");
            SwipeRefreshHelper.setupRefresh(this, refreshLayout, this);
        }

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.status_bar_color));
        Log.d("which_class", this.getClass().getSimpleName());
        this.loadingDialog = new SimpleMessageDialog(this);
        // initInject runs first so that initView, initData and the first updateViews can use
        // getPresenter without hitting its uninitialized-property exception.
        this.initInject();
        this.initView();
        this.initData();
        this.updateViews(false);
    }

    @Override
    public void onRefresh() {
        this.updateViews(true);
    }

    // dismissDialog does nothing once finish() was called, so a dialog still up is closed here.
    @Override
    public void onDestroy() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Layouts without an empty_layout view make showLoading, hideLoading and showNoData do
        // nothing.
        EmptyLayout emptyLayout = (EmptyLayout)this.findCachedView(R.id.empty_layout);
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(EmptyLayout.STATUS_LOADING);
        }

    }

    @Override
    public void hideLoading() {
        EmptyLayout emptyLayout = (EmptyLayout)this.findCachedView(R.id.empty_layout);
        if (emptyLayout != null) {
            emptyLayout.hide();
        }

    }

    @Override
    public void finishRefresh() {
        if (this.findCachedView(R.id.swipe_refresh) != null) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findCachedView(R.id.swipe_refresh);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipe_refresh");
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showLoadingDialog(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // The dialog is shown first and its message is set afterwards. A null loadingDialog, which
        // only happens before onCreate creates it, ends in an uninitialized-property exception.
        SimpleMessageDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.show();
            dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.setMessage(msg);
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }

    @Override
    public void dismissDialog() {
        if (!this.isFinishing()) {
            SimpleMessageDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
    }

    @Override
    public void showNoData() {
        EmptyLayout emptyLayout = (EmptyLayout)this.findCachedView(R.id.empty_layout);
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(EmptyLayout.STATUS_EMPTY);
        }

    }

    // Bit 0 of the mask selects the default title.
    public static void initToolbar$default(NewBaseActivity activity, String title, Toolbar toolbar, boolean homeAsUpEnabled, TextView titleTV, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initToolbar");
        } else {
            // With mask 3, bit 0 is set, so any passed title is replaced by the default. Other
            // bits are not checked here, so homeAsUpEnabled and titleTV are always used as passed.
            if ((mask & 1) != 0) {
                title = "A洗车商户端";
            }

            activity.initToolbar(title, toolbar, homeAsUpEnabled, titleTV);
        }
    }

    /**
     * The action bar's own title is hidden, so the title appears only through titleTV. When
     * titleTV is null, no title is shown at all.
     */
    public final void initToolbar(@NotNull String title, @NotNull Toolbar toolbar, boolean homeAsUpEnabled, @Nullable TextView titleTV) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
        if (titleTV != null) {
            titleTV.setText(title);
        }

        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        }

        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int id) {
        // The map is created lazily, so clearViewCache before the first lookup has nothing to
        // clear.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View found;
        View view;
        // A null result is stored but reads back as null, so a missing id is looked up again on
        // every call. For example, a layout without empty_layout calls findViewById each time
        // showLoading runs.
        if ((view = (View)this.viewCache.get(id)) == null) {
            found = this.findViewById(id);
            this.viewCache.put(id, found);
            view = found;
        }

        return view;
    }

    /**
     * Cached entries keep returning the same View objects, so this is needed if the view hierarchy
     * is replaced after lookups have been made.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
