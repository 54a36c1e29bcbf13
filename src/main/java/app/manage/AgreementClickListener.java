/*
 * Click handler that opens the web screen from the add-service activity, passing a fixed title in
 * the "title" extra and a local asset page in the "localUrl" extra.
 */
package app.manage;

import android.content.Intent;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.module.manage.AddServiceActivity;
import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;

public final class AgreementClickListener implements View.OnClickListener {
    public final AddServiceActivity activity;

    public AgreementClickListener(AddServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent webIntent = new Intent(activity, WebActivity.class);
        webIntent.putExtra("title", "服务项目协议");
        webIntent.putExtra("localUrl", "file:///android_asset/agreenment.html");
        activity.startActivity(webIntent);
    }

}
