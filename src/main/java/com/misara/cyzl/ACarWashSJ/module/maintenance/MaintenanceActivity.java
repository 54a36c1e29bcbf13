package com.misara.cyzl.ACarWashSJ.module.maintenance;

import base.IBasePresenter;

import android.view.View;

import app.util2.KotlinMetadata;

import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import java.util.HashMap;

@KotlinMetadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\b\u0010\b\u001a\u00020\u0007H\u0016J\b\u0010\t\u001a\u00020\u0007H\u0016J\u0010\u0010\n\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\r"},
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/maintenance/MaintenanceActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/NewBaseActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;", "()V", "getLayoutId", "", "initData", "", "initInject", "initView", "updateViews", "isRefresh", "", "app_release"},
        mv = {1, 1, 13}
)
public final class MaintenanceActivity extends NewBaseActivity<IBasePresenter> {
   @Override
   public int getLayoutId() {
      return 2131427373;
   }

   @Override
   public void initInject() {
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }

   // Looks up a view by id, caching the result.
   @Override
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public HashMap viewCache;

}
