package com.misara.cyzl.ACarWashSJ.module.login;

import login.ConfirmListener;

import android.view.View;
import android.widget.Button;


import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import java.util.HashMap;

public final class ModifyPasswordActivity extends BaseActivity {
   public static final void dismissDialog(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity activity) {
      activity.dismissDialog();
   }

   public static final String getAccount(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity activity) {
      return activity.account;
   }

   public static final void setAccount(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity activity, String account) {
      activity.account = account;
   }

   public static final void showLoadingDialog(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity activity, String text) {
      activity.showLoadingDialog(text);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_modify_password;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      this.account = String.valueOf(this.getIntent().getIntExtra("comId", 0));
      ((Button)this.findCachedView(R.id.mConfirm)).setOnClickListener(new ConfirmListener(this));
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

   public String account;

}
