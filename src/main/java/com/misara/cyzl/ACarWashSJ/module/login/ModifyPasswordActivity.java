package com.misara.cyzl.ACarWashSJ.module.login;

import login.ConfirmListener;

import android.view.View;
import android.widget.Button;

import app.util2.KotlinMetadata;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import java.util.HashMap;

@KotlinMetadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016J\u0010\u0010\n\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\r"},
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/login/ModifyPasswordActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/BaseActivity;", "()V", "account", "", "getLayoutId", "", "initData", "", "initView", "updateViews", "isRefresh", "", "app_release"},
        mv = {1, 1, 13}
)
public final class ModifyPasswordActivity extends BaseActivity {
   public static final void access$dismissDialog(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity $this) {
      $this.dismissDialog();
   }

   public static final String access$getAccount$p(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity $this) {
      return $this.account;
   }

   public static final void access$setAccount$p(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity $this, String account) {
      $this.account = account;
   }

   public static final void access$showLoadingDialog(com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity $this, String text) {
      $this.showLoadingDialog(text);
   }

   @Override
   public int getLayoutId() {
      return 2131427375;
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
