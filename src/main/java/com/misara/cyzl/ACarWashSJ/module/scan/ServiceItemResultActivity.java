package com.misara.cyzl.ACarWashSJ.module.scan;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import java.util.HashMap;

import listeners.HomeNavigateClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemResultActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public boolean onKeyDown(int i, @NotNull KeyEvent keyEvent) {
        Intrinsics.checkParameterIsNotNull(keyEvent, "event");
        if (i == 4) {
            Activity activity = ServiceItemActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void initView() {
        AWashCarApplication instance = AWashCarApplication.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "AWashCarApplication.getInstance()");
        instance.setStatus(0);
        Toolbar toolbar = (Toolbar) findCachedView(R.id.mToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "mToolbar");
        TextView textView = (TextView) findCachedView(R.id.tool_bar_title);
        initToolbar("", toolbar, true, textView);
        ((Button) findCachedView(R.id.mGoHome)).setOnClickListener(new HomeNavigateClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_item_result;
    }

    @Override
    public void updateViews(boolean z) {
    }

    @Override
    public void initData() {
    }
}
