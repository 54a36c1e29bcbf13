/*
 * Shows a full-screen splash. initView switches to the splash theme, makes the window full-screen,
 * changes the system UI visibility on the decor view and posts a SplashRunnable to run two seconds
 * later. findCachedView keeps findViewById results by id in viewCache, as the other activities do.
 * The remaining lifecycle hooks are empty.
 */
package com.misara.cyzl.ACarWashSJ.module.splash;

import base.BasePresenter;

import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.R;

import java.util.HashMap;

import tasks.SplashRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeActivity extends NewBaseActivity<BasePresenter> {
    /**
     * Lazily created map from view id to View. It is null until findCachedView first runs.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Ids cached as null are looked up again, because null here cannot tell "missing" apart
        // from "cached as null".
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void initView() {
        setTheme(R.style.SplashTheme);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "decorView");
        decorView.setSystemUiVisibility(6);
        // new Handler() binds to the current thread's looper, so this must run on a thread that
        // has one, such as the UI thread. The 2000 ms delay sets how long the splash stays before
        // SplashRunnable runs.
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
