package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;
import com.misara.cyzl.ACarWashSJ.module.more.map.BusinessMapActivity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import annotations.Nullable;
import app.spread.CallClickListener;
import app.spread.CancelClickListener;
import app.spread.ClearCacheClickListener;
import handlers.MoreActivityPermissionsDispatcher;
import app.util2.KotlinMetadata;
import permission.NeedsPermission;
import permission.RuntimePermissions;
import base.BasePresenter;
import app.util3.AppUtils;

/**
 * 更多Activity
 */
@KotlinMetadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\r\u0010\u0005\u001a\u00020\u0006H\u0001\u00a2\u0006\u0002\b\u0007J\b\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0006H\u0016J\b\u0010\u000b\u001a\u00020\u0006H\u0016J\b\u0010\f\u001a\u00020\u0006H\u0016J\u0012\u0010\r\u001a\u00020\u00062\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\u0010\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u0012H\u0016\u00a8\u0006\u0013", d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/more/MoreActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/NewBaseActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;", "Landroid/view/View$OnClickListener;", "()V", "call", "", "call$app_release", "getLayoutId", "", "initData", "initInject", "initView", "onClick", "v", "Landroid/view/View;", "updateViews", "isRefresh", "", "app_release"}, k = 1, mv = {1, 1, 13})
@RuntimePermissions
public final class MoreActivity extends NewBaseActivity<BasePresenter> implements View.OnClickListener {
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
        return 2131427396;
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
        String title = "更多";
        this.initToolbar(title, toolbar, true, (TextView)this.findViewCached(R.id.tool_bar_title));
        LinearLayout callLayout = (LinearLayout)this.findViewCached(R.id.mCall);
        callLayout.setOnClickListener(this);
        LinearLayout layout = (LinearLayout)this.findViewCached(R.id.mAppInfo);
        layout.setOnClickListener(this);
        layout = (LinearLayout)this.findViewCached(R.id.mABouts);
        layout.setOnClickListener(this);
        layout = (LinearLayout)this.findViewCached(R.id.mResetLoc);
        layout.setOnClickListener(this);
        layout = (LinearLayout)this.findViewCached(R.id.mClearCache);
        layout.setOnClickListener(new ClearCacheClickListener(this));
    }

    @NeedsPermission("android.permission.CALL_PHONE")
    public final void call$app_release() {
        (new AlertDialog.Builder(this)).setTitle("是否要拨打客服?").setPositiveButton("确定", new CallClickListener(this)).setNegativeButton("取消", CancelClickListener.INSTANCE).create().show();
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }

        if (id != null && id == R.id.mCall) {
            MoreActivityPermissionsDispatcher.callWithCheck(this);
        } else if (id != null && id == R.id.mAppInfo) {
            String info = "型号：" + AppUtils.INSTANCE.getVersionModel(this).androidModel + "\nAndroid版本：" + AppUtils.INSTANCE.getVersionModel(this).androidReleaseVersion + "\nAndroidSDK：" + AppUtils.INSTANCE.getVersionModel(this).androidSDKVersion + "\nAPP版本：" + AppUtils.INSTANCE.getVersionName(this);
            (new AlertDialog.Builder(this)).setTitle("版本信息").setMessage(info).create().show();
        } else if (id != null && id == R.id.mABouts) {
            Intent intent = new Intent(this, AboutUsActivity.class);
            this.startActivity(intent);
        } else if (id != null && id == R.id.mResetLoc) {
            Intent intent = new Intent(this, BusinessMapActivity.class);
            this.startActivity(intent);
        }

    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
