/*
 * Dialog button that opens the system's details page for this app. Uri.fromParts builds a package:
 * URI from the app's own package name, which tells the settings screen which app to show. The
 * dialog is not dismissed here.
 */
package priceimg;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;

/**
 * 打开应用设置，去开启相机权限
 */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final BusinessPriceImgActivity activity;

    public OpenSettingsClickListener(BusinessPriceImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
