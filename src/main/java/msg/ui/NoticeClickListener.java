/*
 * Opens NoticeActivity from MsgCenterActivity with an explicit Intent. The clicked view is
 * ignored, so every view it is set on opens the same screen.
 */
package msg.ui;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;

public final class NoticeClickListener implements View.OnClickListener {
    public final MsgCenterActivity activity;

    public NoticeClickListener(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, NoticeActivity.class));
    }
}
