package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.HashMap;

import annotations.Nullable;
import app.spread.BackClickListener;
import handlers.WebPageChromeClient;
import handlers.WebPageViewClient;
import app.util2.KotlinMetadata;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\u0010\u0010\f\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u000eH\u0003J\b\u0010\u000f\u001a\u00020\nH\u0014J\u001a\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\b2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u0010\u0010\u0015\u001a\u00020\n2\u0006\u0010\u0016\u001a\u00020\u0011H\u0016R\u001c\u0010\u0003\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u0005\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017",
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/more/WebActivity;", "Lcom/misara/cyzl/ACarWashSJ/base/BaseActivity;", "()V", "uploadMessageAboveL", "Landroid/webkit/ValueCallback;", "", "Landroid/net/Uri;", "getLayoutId", "", "initData", "", "initView", "loadUrl", "url", "", "onDestroy", "onKeyDown", "", "keyCode", "event", "Landroid/view/KeyEvent;", "updateViews", "isRefresh", "app_release"}, k = 1, mv = {1, 1, 13})
public final class WebActivity extends BaseActivity {
   public ValueCallback<Uri[]> uploadMessageAboveL;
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
      return 2131427391;
   }

   @SuppressLint(
      value = {"SetJavaScriptEnabled"}
   )
   private final void loadUrl(String url) {
      WebView settingsView = (WebView)this.findCachedView(R.id.mWebView);
      WebSettings webSettings = settingsView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setDomStorageEnabled(true);
      WebView loadingView = (WebView)this.findCachedView(R.id.mWebView);
      loadingView.loadUrl(url);
      WebView clientView = (WebView)this.findCachedView(R.id.mWebView);
      WebPageViewClient viewClient = new WebPageViewClient(this, url);
      clientView.setWebViewClient(viewClient);
      WebView chromeView = (WebView)this.findCachedView(R.id.mWebView);
      WebPageChromeClient chromeClient = new WebPageChromeClient(this);
      chromeView.setWebChromeClient(chromeClient);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if((WebView)this.findCachedView(R.id.mWebView) != null) {
         ((WebView)this.findCachedView(R.id.mWebView)).destroy();
      }

   }

   // Back key walks the page history first, then closes the screen
   @Override
   public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
      if(keyCode == 4) {
         if(((WebView)this.findCachedView(R.id.mWebView)).canGoBack()) {
            ((WebView)this.findCachedView(R.id.mWebView)).goBack();
         } else {
            this.finish();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void initData() {
      ((Toolbar)this.findCachedView(R.id.mToolbar)).setNavigationOnClickListener(new BackClickListener(this));
   }

   @Override
   public void initView() {
      String title = this.getIntent().getStringExtra("title");
      String url = this.getIntent().getStringExtra("localUrl");
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
      this.initToolbar(title, toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
      this.loadUrl(url);
   }

   @Override
   public void updateViews(boolean isRefresh) {
   }
}
