/*
 * Click handler that shows a dialog listing four car model names. CarModelSelectListener handles
 * the chosen index and gets the same array, so it can show the name that was picked.
 */
package app.manage;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;

public final class CarModelDialogClickListener implements View.OnClickListener {
    public final AddServiceActivity activity;


    public CarModelDialogClickListener(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String[] carModelNames = new String[]{"全车型", "小轿车", "SUV", "商务车"};
        new AlertDialog.Builder(activity)
                .setTitle("选择车型")
                .setItems(carModelNames, new CarModelSelectListener(this, carModelNames))
                .show();
    }

}
