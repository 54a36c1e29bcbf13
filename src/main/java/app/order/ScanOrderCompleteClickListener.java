/*
 * On click, shows a confirmation AlertDialog over ScanOrderActivity: its positive button runs
 * ScanOrderConfirmClickListener, which sends the update, and its negative button uses the shared
 * DismissClickListener, which only closes the dialog.
 */
package app.order;

import android.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.order.ScanOrderActivity;

public final class ScanOrderCompleteClickListener implements View.OnClickListener {
    public final ScanOrderActivity activity;

    public ScanOrderCompleteClickListener(ScanOrderActivity scanOrderActivity) {
        this.activity = scanOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("确认订单已完成?").setPositiveButton("确定", new ScanOrderConfirmClickListener(this)).setNegativeButton("取消", DismissClickListener.instance).create().show();
    }
}
