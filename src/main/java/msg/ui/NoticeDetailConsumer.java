/*
 * Shows a received NoticeList in NoticeDetailsActivity. It first logs the whole object at debug
 * level.
 */
package msg.ui;

import android.webkit.WebView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.NoticeList;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeDetailsActivity;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

public final class NoticeDetailConsumer implements Consumer<NoticeList> {
    public final NoticeDetailsActivity activity;

    public NoticeDetailConsumer(NoticeDetailsActivity noticeDetailsActivity) {
        this.activity = noticeDetailsActivity;
    }

    @Override
    public final void accept(NoticeList noticeList) {
        // Next, getContent() is loaded as HTML data, declared UTF-8, into the activity's cached
        // WebView, replacing whatever page it showed.
        AppLogger.logDebug(this.activity, "公告详情--> " + noticeList);
        ((WebView) this.activity.findCachedView(R.id.webView)).loadData(noticeList.getContent(), "text/html;charset=utf-8", "utf-8");
    }
}
