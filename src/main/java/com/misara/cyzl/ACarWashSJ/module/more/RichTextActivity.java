package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.HashMap;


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
      return R.layout.activity_rich_text;
   }

   @Override
   public void initData() {
      String content = this.getIntent().getStringExtra("content");
      String title = this.getIntent().getStringExtra("title");
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
      this.initToolbar(title, toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
      WebView webView = (WebView)this.findCachedView(R.id.webView);
      webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
   }

   @Override
   public void initView() {
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }
}
