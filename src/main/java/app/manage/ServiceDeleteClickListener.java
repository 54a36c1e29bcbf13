/*
 * Confirm-button handler that deletes one service. It closes the dialog, sends the service id as a
 * JSON body to the delete endpoint, and routes success and failure to consumers built around this
 * listener.
 */
package app.manage;

import okhttp3.RequestBody;

import android.content.DialogInterface;

import java.util.HashMap;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;

public final class ServiceDeleteClickListener implements DialogInterface.OnClickListener {
    public final ManagerFragment fragment;
    public final String serviceId;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HashMap<String, Object> param = new HashMap<>();
        // The id is sent exactly as given, even when it is null.
        param.put("ServiceID", this.serviceId);
        RequestBody body = RequestBodyFactory.buildJsonBody(param);
        // Mapping and scheduling are applied before subscribe, so both consumers receive the
        // mapped result on whatever scheduler the transformer picks.
        SjServiceFactory.createService(ApiService.class).deleteComService(body).map(new ResultMapper()).compose(new SchedulerTransformer()).subscribe(new ShowMessageConsumer(this), new ErrorToastConsumer(this));
    }

    public ServiceDeleteClickListener(ManagerFragment fragment, String serviceId) {
        this.fragment = fragment;
        this.serviceId = serviceId;
    }
}
