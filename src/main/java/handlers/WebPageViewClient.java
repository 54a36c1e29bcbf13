/*
 * WebViewClient that keeps every navigation inside the WebView it is given.
 */
package handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;

/**
 * Opens the links of the page in the same WebView, so that they enter its history and back returns through them.
 */
public final class WebPageViewClient extends WebViewClient {
    public final WebActivity activity;
    /** The page the screen was opened with. */
    public final String url;

    public WebPageViewClient(WebActivity webActivity, String url) {
        this.activity = webActivity;
        this.url = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl tells the WebView this navigation is handled, so it does
        // not start one of its own. Every URL takes this path, whatever its scheme.
        view.loadUrl(url);
        return true;
    }
}
