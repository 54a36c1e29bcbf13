/*
 * Opens MsgActivity from MsgCenterActivity with an explicit Intent. The clicked view is ignored,
 * so any view it is attached to leads to the same screen.
 */
package msg.ui;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgCenterActivity;

public final class MsgClickListener implements View.OnClickListener {
    public final MsgCenterActivity activity;

    public MsgClickListener(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MsgActivity.class));
    }
}
