package com.misara.cyzl.ACarWashSJ.base;

import statusbar.StatusBarUtils;

import base.BasePresenter;
import base.BaseView;
import base.ToolbarBackListener;

import inject.Injected;

import annotations.NonNull;
import annotations.Nullable;

import app.dialog.SimpleMessageDialog;

import app.util2.KotlinMetadata;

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

import intrinsics.Intrinsics;

@KotlinMetadata(
        d1 = "\0Z\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0015\u001a\u00020\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u0016H\u0016J\b\u0010\u0018\u001a\u00020\u0019H&J\b\u0010\u001a\u001a\u00020\u0016H\u0016J\b\u0010\u001b\u001a\u00020\u0016H&J\b\u0010\u001c\u001a\u00020\u0016H&J,\u0010\u001d\u001a\u00020\u00162\b\b\u0002\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020#2\b\u0010$\u001a\u0004\u0018\u00010%H\u0004J\b\u0010&\u001a\u00020\u0016H&J\u0012\u0010'\u001a\u00020\u00162\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\b\u0010*\u001a\u00020\u0016H\u0016J\b\u0010+\u001a\u00020\u0016H\u0016J\u0010\u0010,\u001a\u00020\u00162\u0006\u0010-\u001a\u00020\u001fH\u0016J\b\u0010.\u001a\u00020\u0016H\u0016J\u0010\u0010/\u001a\u00020\u00162\u0006\u00100\u001a\u00020#H&R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u00020\nX\u0084.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR \u0010\u000f\u001a\u00028\08\u0004@\u0004X\u0085.\u00a2\u0006\u0010\n\u0002\u0010\u0014\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u00061",
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/base/NewBaseActivity;",
                "T", "Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;",
                "Lcom/trello/rxlifecycle2/components/support/RxAppCompatActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/IBaseView;",
                "Landroid/support/v4/widget/SwipeRefreshLayout$OnRefreshListener;", "()V", "loadingDialog",
                "Lcom/misara/cyzl/ACarWashSJ/view/MDLoadingDialog;", "mContext", "Landroid/content/Context;", "getMContext",
                "()Landroid/content/Context;", "setMContext", "(Landroid/content/Context;)V", "mPresenter", "getMPresenter",
                "()Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;", "setMPresenter",
                "(Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;)V", "Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;",
                "dismissDialog", "", "finishRefresh", "getLayoutId", "", "hideLoading", "initData", "initInject", "initToolbar",
                "title", "", "toolbar", "Landroid/support/v7/widget/Toolbar;", "homeAsUpEnabled", "", "titleTV",
                "Landroid/widget/TextView;", "initView", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onRefresh",
                "showLoading", "showLoadingDialog", "msg", "showNoData", "updateViews", "isRefresh", "app_release"},
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1
)
public abstract class NewBaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView, SwipeRefreshLayout.OnRefreshListener {
    public HashMap _$_findViewCache;
    public SimpleMessageDialog loadingDialog;
    @Injected
    @NonNull
    public T presenter;
    @NonNull
    public Context mContext;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initInject();

    public abstract void initView();

    public abstract void updateViews(boolean isRefresh);

    @NonNull
    public final T getPresenter() {
        T presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    public final void setPresenter(@NonNull T presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @NonNull
    public final Context getContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    public final void setContext(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutId());
        this.mContext = this;
        if ( (SwipeRefreshLayout) this.findViewCached(R.id.swipe_refresh) != null) {
            SwipeRefreshHelper helper = SwipeRefreshHelper.INSTANCE;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findViewCached(R.id.swipe_refresh);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipe_refresh");
            helper.setupRefresh(this, refreshLayout, this);
        }

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, 2131034164));
        Log.d("which_class", this.getClass().getSimpleName());
        this.loadingDialog = new SimpleMessageDialog(this);
        this.initInject();
        this.initView();
        this.initData();
        this.updateViews(false);
    }

    @Override
    public void onRefresh() {
        this.updateViews(true);
    }

    @Override
    public void showLoading() {
        EmptyLayout emptyLayout = (EmptyLayout)this.findViewCached(R.id.empty_layout);
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(1004);
        }

    }

    @Override
    public void hideLoading() {
        EmptyLayout emptyLayout = (EmptyLayout)this.findViewCached(R.id.empty_layout);
        if (emptyLayout != null) {
            emptyLayout.hide();
        }

    }

    @Override
    public void finishRefresh() {
        if ( (SwipeRefreshLayout) this.findViewCached(R.id.swipe_refresh) != null) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findViewCached(R.id.swipe_refresh);
            Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipe_refresh");
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showLoadingDialog(@NonNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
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
        EmptyLayout emptyLayout = (EmptyLayout)this.findViewCached(R.id.empty_layout);
        if (emptyLayout != null) {
            emptyLayout.setCurrentStatus(1002);
        }

    }

    // Bit 0 of the mask selects the default title.
    public static void initToolbar$default(NewBaseActivity activity, String title, Toolbar toolbar, boolean homeAsUpEnabled, TextView titleTV, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initToolbar");
        } else {
            if ((mask & 1) != 0) {
                title = "A洗车商户端";
            }

            activity.initToolbar(title, toolbar, homeAsUpEnabled, titleTV);
        }
    }

    public final void initToolbar(@NonNull String title, @NonNull Toolbar toolbar, boolean homeAsUpEnabled, @Nullable TextView titleTV) {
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
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View found;
        View view;
        if ((view = (View)this._$_findViewCache.get(id)) == null) {
            found = this.findViewById(id);
            this._$_findViewCache.put(id, found);
            view = found;
        }

        return view;
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
}
