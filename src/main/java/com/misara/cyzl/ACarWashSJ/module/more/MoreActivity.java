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

import org.jetbrains.annotations.Nullable;
import app.spread.CallClickListener;
import app.center.listeners.DismissClickListener;
import app.spread.ClearCacheClickListener;
import handlers.MoreActivityPermissionsDispatcher;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import base.BasePresenter;
import app.util3.AppUtils;

/**
 * 更多Activity
 */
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
        return R.layout.activity_more;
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
        String title = "更多";
        this.initToolbar(title, toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
        LinearLayout callLayout = (LinearLayout)this.findCachedView(R.id.mCall);
        callLayout.setOnClickListener(this);
        LinearLayout layout = (LinearLayout)this.findCachedView(R.id.mAppInfo);
        layout.setOnClickListener(this);
        layout = (LinearLayout)this.findCachedView(R.id.mABouts);
        layout.setOnClickListener(this);
        layout = (LinearLayout)this.findCachedView(R.id.mResetLoc);
        layout.setOnClickListener(this);
        layout = (LinearLayout)this.findCachedView(R.id.mClearCache);
        layout.setOnClickListener(new ClearCacheClickListener(this));
    }

    @NeedsPermission("android.permission.CALL_PHONE")
    public final void call() {
        (new AlertDialog.Builder(this)).setTitle("是否要拨打客服?").setPositiveButton("确定", new CallClickListener(this)).setNegativeButton("取消", DismissClickListener.instance).create().show();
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MoreActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
