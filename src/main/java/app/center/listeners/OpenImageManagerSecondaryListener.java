/*
 * Opens the image manager screen from the profile activity, exactly as OpenImageManagerListener
 * does. It passes no extras either, so the target screen sees no difference between the two.
 */
package app.center.listeners;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;
import com.misara.cyzl.ACarWashSJ.module.imgs.ImageManagerActivity;

public final class OpenImageManagerSecondaryListener implements View.OnClickListener {
    public final MyInfoActivity activity;
    
    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, ImageManagerActivity.class);
        this.activity.startActivity(intent);
    }
    
    public OpenImageManagerSecondaryListener(MyInfoActivity activity) {
        this.activity = activity;
    }
}
