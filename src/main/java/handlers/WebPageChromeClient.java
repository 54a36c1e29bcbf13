/*
 * Bridges the WebView's file input to WebActivity. The callback is stored on the activity, and the
 * chooser intent is started with FILE_CHOOSER_REQUEST.
 */
package handlers;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;

/**
 * A file input of the page asks for files: the request is handed to the screen, which opens the chooser and
 * answers it in onActivityResult.
 */
public final class WebPageChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebPageChromeClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Stored before the chooser opens, so the result handler can find it. A second request
        // replaces one that has not been answered yet.
        this.activity.filePathCallback = filePathCallback;
        this.activity.startActivityForResult(fileChooserParams.createIntent(), WebActivity.FILE_CHOOSER_REQUEST);
        // Returning true tells the WebView the request is handled, so the stored callback must be
        // answered later, with null when nothing was picked.
        return true;
    }
}
