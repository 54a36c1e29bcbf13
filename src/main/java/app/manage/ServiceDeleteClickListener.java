package app.manage;

import okhttp3.RequestBody;

import android.content.DialogInterface;

import java.util.HashMap;

import app.http.ApiService;
import app.http.ApiServiceFactory;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;

/**
 * Confirm-button handler that deletes one service, identified by the id captured when the dialog
 * was built.
 */
public final class ServiceDeleteClickListener implements DialogInterface.OnClickListener {
    public final ManageServiceFragment fragment;
    public final String serviceId;

    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the request is built, so it closes whether or not the call
        // succeeds.
        dialog.dismiss();
        HashMap<String, Object> param = new HashMap<>();
        // The service id is sent under the JSON key ServiceID.
        param.put("ServiceID", this.serviceId);
        RequestBody body = RequestBodyFactory.buildJsonBody(param);
        ApiServiceFactory.createService(ApiService.class).deleteComService(body).p(new ResultMapper()).a(new SchedulerTransformer()).b(new ShowMessageConsumer(this), new ErrorToastConsumer(this));
    }

    public ServiceDeleteClickListener(ManageServiceFragment fragment, String serviceId) {
        this.fragment = fragment;
        this.serviceId = serviceId;
    }
}
