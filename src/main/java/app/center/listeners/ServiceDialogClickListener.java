package app.center.listeners;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;

import app.util3.AppLogger;

/**
 * Opens the service sheet only when there is something to show.
 */
public final class ServiceDialogClickListener implements View.OnClickListener {
    public final MyInfoActivity activity;
    
    @Override
    public final void onClick(View it) {
        // If getData() is empty, a toast appears instead, so the sheet never opens empty.
        if (MyInfoActivity.getAdapter(this.activity).getData().isEmpty()) {
            AppLogger.showToast(this.activity, "您好,您当前没有服务项目");
        } else {
            MyInfoActivity.getDialogSheet(this.activity).show();
        }
    }
    
    public ServiceDialogClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }
}
