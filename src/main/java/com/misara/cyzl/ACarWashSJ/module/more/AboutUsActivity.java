package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.util2.KotlinMetadata;
import base.BasePresenter;

/**
 * 关于我们
 */
@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016J\u0010\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r", d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/more/AboutUsActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/NewBaseActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;", "()V", "getLayoutId", "", "initData", "", "initInject", "initView", "updateViews", "isRefresh", "", "app_release"}, k = 1, mv = {1, 1, 13})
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
    public View findViewCached(int resId) {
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
        return 2131427397;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar)this.findViewCached(R.id.mToolbar);
        String title = "关于我们";
        this.initToolbar(title, toolbar, true, (TextView)this.findViewCached(R.id.tool_bar_title));
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
