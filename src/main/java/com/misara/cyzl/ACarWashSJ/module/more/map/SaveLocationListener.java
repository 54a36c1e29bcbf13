/*
 * Click handler for the save button. It builds a JSON body from the stored com_id and the
 * activity's current position and sends it through ApiService.createComCoordinate. The reply goes
 * through ResultMapper and SchedulerTransformer, then to LocationSavedConsumer or
 * LocationErrorConsumer. The subscription is handed to AppSingleton, not kept by the activity.
 */
package com.misara.cyzl.ACarWashSJ.module.more.map;

import android.view.View;

import java.util.HashMap;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;
import app.util3.PreferenceHelper;
import com.misara.cyzl.ACarWashSJ.application.AppSingleton;

/**
 * Sends the marker's position as the shop's new position (Server/CreateCom_Coordinate).
 */
public final class SaveLocationListener implements View.OnClickListener {
    public final BusinessMapActivity activity;

    public SaveLocationListener(BusinessMapActivity businessMapActivity) {
        this.activity = businessMapActivity;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        // com_id defaults to 0 when nothing is stored, and the request still goes out with ComID
        // 0.
        map.put("ComID", PreferenceHelper.getValue(this.activity, "com_id", 0));
        // Latitude and longitude are sent as doubles, while the copy stored after success is a
        // float.
        map.put("ComLat", this.activity.position.latitude);
        map.put("ComLng", this.activity.position.longitude);
        // The same position is passed to the success consumer, which fixes the value that will be
        // stored to the one sent.
        AppSingleton.INSTANCE.add(SjServiceFactory.createService(ApiService.class)
                .createComCoordinate(RequestBodyFactory.buildJsonBody(map))
                .map(new ResultMapper<String>())
                .compose(new SchedulerTransformer<String>())
                .subscribe(new LocationSavedConsumer(this.activity, this.activity.position),
                        new LocationErrorConsumer(this.activity)));
    }
}
