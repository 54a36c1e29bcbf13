package com.misara.cyzl.ACarWashSJ.module.splash;

import base.BasePresenter;

import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import java.util.HashMap;

import tasks.SplashRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeActivity extends NewBaseActivity<BasePresenter> {
    public HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return 2131427416;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void initView() {
        setTheme(2131689478);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "decorView");
        decorView.setSystemUiVisibility(6);
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
