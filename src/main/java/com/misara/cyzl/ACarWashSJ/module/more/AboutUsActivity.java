package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import base.BasePresenter;

/**
 * 关于我们
 */
public final class AboutUsActivity extends NewBaseActivity<BasePresenter> {
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks a view up once and keeps it for later calls
    @Override
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
        String title = "关于我们";
        this.initToolbar(title, toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
