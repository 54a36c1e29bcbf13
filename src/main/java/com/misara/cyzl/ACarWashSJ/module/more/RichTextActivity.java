package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.HashMap;

import app.util2.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0006H\u0016J\u0010\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b",
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/more/RichTextActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/BaseActivity;", "()V", "getLayoutId", "", "initData", "", "initView", "updateViews", "isRefresh", "", "app_release"}, k = 1, mv = {1, 1, 13})
public final class RichTextActivity extends BaseActivity {
   public HashMap viewCache;

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   // Looks a view up once and keeps it for later calls
   @Override
   public View findCachedView(int resId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(resId));
      if(view == null) {
         view = this.findViewById(resId);
         this.viewCache.put(Integer.valueOf(resId), view);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return 2131427384;
   }

   @Override
   public void initData() {
      String content = this.getIntent().getStringExtra("content");
      String title = this.getIntent().getStringExtra("title");
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
      this.initToolbar(title, toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
      WebView webView = (WebView)this.findCachedView(R.id.webView);
      webView.loadData(content, "text/html;charset=utf-8", "utf-8");
   }

   @Override
   public void initView() {
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }
}
