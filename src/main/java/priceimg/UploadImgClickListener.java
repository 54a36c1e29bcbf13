/*
 * One object serves as both the upload button's click listener and the chooser dialog's item
 * listener. It is passed to setItems as this, so the chosen item comes back to the second onClick.
 */
package priceimg;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.imgs.BusinessPriceImgActivity;

/**
 * 上传按钮：选择拍照或相册
 */
public final class UploadImgClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final BusinessPriceImgActivity activity;

    public UploadImgClickListener(BusinessPriceImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("上传照片")
                .setItems(new String[]{"拍照", "相册"}, this)
                .show();
    }

    /**
     * Item 0 takes a photo once the camera is granted; item 1 opens the album.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the position in the items array. Only 0 is tested, so every other value opens
        // the album.
        if (which == 0) {
            BusinessPriceImgActivityPermissionsDispatcher.takePhotoWithPermissionCheck(activity);
        } else {
            activity.openAlbum();
        }
    }
}
