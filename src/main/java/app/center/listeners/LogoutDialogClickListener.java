/*
 * Asks for confirmation before logging out. Each click builds and shows an alert whose positive
 * button runs LogoutClickListener and whose negative button only dismisses.
 */
package app.center.listeners;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;

/**
 * The LogoutDialogClickListener
 */
public final class LogoutDialogClickListener implements View.OnClickListener {
    public final MyInfoActivity activity;

    @Override
    public final void onClick(View it) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // Passing this lets the positive handler reach the activity when it fires.
        builder.setTitle("是否要退出登录?").setPositiveButton("确定", new LogoutClickListener(this)).setNegativeButton("取消", DismissClickListener.instance).create().show();
    }

    public LogoutDialogClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }
}
