/*
 * Checks WebActivity, RichTextActivity and MaintenanceActivity under Robolectric, with no backend
 * involved. The "title" extra must reach the toolbar, and WebActivity must load its "localUrl" and
 * keep links inside its WebView. The back key must walk the WebView history before it finishes the
 * activity. RichTextActivity must hand its "content" HTML to loadDataWithBaseURL unchanged.
 * ShadowWebView only records loads, so the assertions read the last loaded URL or data, not a
 * rendered page.
 */
package com.misara.cyzl.ACarWashSJ.module.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.maintenance.MaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsThePageAndBackGoesThroughItsHistoryFirst() {
        // A data: URL gives a page without network or asset files.
        Intent intent = new Intent().putExtra("title", "帮助中心").putExtra("localUrl", "data:text/html,<a href='b.html'>b</a>");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.mWebView);
        ShadowWebView page = shadowOf(webView);
        assertEquals("帮助中心", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
        assertEquals("data:text/html,<a href='b.html'>b</a>", page.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // a link opens in the same page (the shadow keeps no history of its own: the loads are entered by hand)
        page.pushEntryToHistory(page.getLastLoadedUrl());
        // Returning true means the client took the link and loaded it into the same WebView
        // itself, as the next line confirms.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/b.html"));
        assertEquals("file:///android_asset/b.html", page.getLastLoadedUrl());
        // A second history entry lets the first back press go back instead of finishing.
        page.pushEntryToHistory(page.getLastLoadedUrl());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press calls goBack exactly once and keeps the activity open.
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With one history entry left the WebView cannot go back, so this press finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void richTextShowsItsTitleAndHtml() {
        Intent intent = new Intent().putExtra("title", "会员周三打蜡日").putExtra("content", "<p>会员每周三打蜡<b>半价</b>。</p>");
        RichTextActivity activity = Robolectric.buildActivity(RichTextActivity.class, intent).setup().get();

        assertEquals("会员周三打蜡日", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
        // The HTML must arrive byte for byte, tags included.
        assertEquals("<p>会员每周三打蜡<b>半价</b>。</p>",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void richTextKeepsItsColoursAndPercentSigns() {
        String html = "<p style='color:#e4393c'>满100减50%，再送<b>打蜡</b></p>";
        Intent intent = new Intent().putExtra("title", "满减活动").putExtra("content", html);
        RichTextActivity activity = Robolectric.buildActivity(RichTextActivity.class, intent).setup().get();

        // the page is the text as written, not read as URL-encoded (where "#" ends it and "%" escapes)
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) activity.findViewById(R.id.webView))
                .getLastLoadDataWithBaseURL();
        assertEquals(html, page.data);
        // The mime type must be text/html so the content is rendered as markup.
        assertEquals("text/html", page.mimeType);
    }

    @Test
    public void maintenanceShowsItsNotice() {
        // The notice screen needs no extras.
        MaintenanceActivity activity = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();

        // Compared with the string resource, so the test follows the resource text.
        assertEquals(activity.getString(R.string.maintenance_text),
                ((TextView) activity.findViewById(R.id.maintenance_text)).getText().toString());
    }
}
