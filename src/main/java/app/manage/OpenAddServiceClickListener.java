/*
 * Click handler on the service manager screen that starts the add-service activity with no extras.
 */
package app.manage;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;
import com.misara.cyzl.ACarWashSJ.module.manage.ServiceManagerActivity;

public final class OpenAddServiceClickListener implements View.OnClickListener {
  public final ServiceManagerActivity activity;

    public OpenAddServiceClickListener(ServiceManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, AddServiceActivity.class);
        activity.startActivity(intent);
    }

}
