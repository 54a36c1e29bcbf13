package com.misara.cyzl.ACarWashSJ.module.more;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;
import app.spread.BackClickListener;
import handlers.WebPageChromeClient;
import handlers.WebPageViewClient;

public final class WebActivity extends BaseActivity {
   public static final int FILE_CHOOSER_REQUEST = 1;
   public ValueCallback<Uri[]> filePathCallback;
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
      return R.layout.activity_web;
   }

   @SuppressLint(
      value = {"SetJavaScriptEnabled"}
   )
   private final void loadUrl(String url) {
      WebView webView = (WebView)this.findCachedView(R.id.mWebView);
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setDomStorageEnabled(true);
      webView.loadUrl(url);
      webView.setWebViewClient(new WebPageViewClient(this, url));
      webView.setWebChromeClient(new WebPageChromeClient(this));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if(this.findCachedView(R.id.mWebView) != null) {
         ((WebView)this.findCachedView(R.id.mWebView)).destroy();
      }

   }

   // Answers the page's file input with what the chooser picked
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(requestCode == FILE_CHOOSER_REQUEST && this.filePathCallback != null) {
         this.filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
         this.filePathCallback = null;
      }
   }

   // Back key walks the page history first, then closes the screen
   @Override
   public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
      if(keyCode == KeyEvent.KEYCODE_BACK) {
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
