/*
 * Click handler on the profile screen that opens the image manager screen, with no extras, from
 * the activity it was built with.
 */
package app.center.listeners;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;
import com.misara.cyzl.ACarWashSJ.module.imgs.ImageManagerActivity;

public final class OpenImageManagerListener implements View.OnClickListener {
    /**
     * Used both as the context of the intent and to start it.
     */
    public final MyInfoActivity activity;
    
    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, ImageManagerActivity.class);
        this.activity.startActivity(intent);
    }
    
    public OpenImageManagerListener(MyInfoActivity activity) {
        this.activity = activity;
    }
}
