/*
 * Shows the result screen after a service item. initView resets a status on the application object
 * to 0, sets up the toolbar with an empty title and makes the go-home button use a
 * HomeNavigateClickListener. Views are looked up through findCachedView, which keeps each
 * findViewById result by id in viewCache until clearViewCache empties it. Pressing back finishes
 * this screen and also the recorded ServiceItemActivity instance, if there is one.
 */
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
    /**
     * Map from Integer view id to View. It stays null until the first findCachedView call creates
     * it, which is why clearViewCache checks for null.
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
        // A null here means the id was never cached or was cached as null. An id whose
        // findViewById returned null is therefore looked up again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent keyEvent) {
        Intrinsics.checkParameterIsNotNull(keyEvent, "event");
        // Only the back key closes screens. ServiceItemActivity.instance is a static reference
        // that may be null, so it is checked before it is finished, and then this activity
        // finishes too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity activity = ServiceItemActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            finish();
        }
        // The key event still reaches the base class, so its default handling runs after the
        // finishes above.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void initView() {
        AWashCarApplication instance = AWashCarApplication.getInstance();
        // The Kotlin runtime check throws IllegalStateException if getInstance returned null, so
        // setStatus is never called on null.
        Intrinsics.checkExpressionValueIsNotNull(instance, "AWashCarApplication.getInstance()");
        instance.setStatus(0);
        Toolbar toolbar = (Toolbar) findCachedView(R.id.mToolbar);
        // Throws IllegalStateException if the layout has no mToolbar view, before initToolbar is
        // reached.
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
    public void updateViews(boolean isRefresh) {
    }

    @Override
    public void initData() {
    }
}
