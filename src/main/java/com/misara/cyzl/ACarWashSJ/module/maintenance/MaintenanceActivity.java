package com.misara.cyzl.ACarWashSJ.module.maintenance;

import base.BasePresenter;

import android.view.View;


import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import java.util.HashMap;

public final class MaintenanceActivity extends NewBaseActivity<BasePresenter> {
   @Override
   public int getLayoutId() {
      return R.layout.activity_maintenance;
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
   public View findCachedView(int id) {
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
