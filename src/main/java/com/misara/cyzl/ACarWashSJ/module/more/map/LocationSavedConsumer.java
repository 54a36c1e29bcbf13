/*
 * Success handler of the save request built in SaveLocationListener. position is captured when the
 * request is sent, not read from the activity when the reply arrives, so a tap made while the
 * request runs does not change what is stored.
 */
package com.misara.cyzl.ACarWashSJ.module.more.map;

import com.amap.api.maps2d.model.LatLng;

import app.util3.AppLogger;
import app.util3.PreferenceHelper;
import io.reactivex.functions.Consumer;

/**
 * The server took the new position: it becomes the stored shop position, the reply is shown and the screen closes.
 */
public final class LocationSavedConsumer implements Consumer<String> {
    public final BusinessMapActivity activity;
    public final LatLng position;

    public LocationSavedConsumer(BusinessMapActivity businessMapActivity, LatLng position) {
        this.activity = businessMapActivity;
        this.position = position;
    }

    @Override
    public final void accept(String message) {
        // Cast to float to match the float type that BusinessMapActivity.initData reads back under
        // the same keys, so the next opening of the map starts here.
        PreferenceHelper.putValue(this.activity, "com_lat", (float) this.position.latitude);
        PreferenceHelper.putValue(this.activity, "com_lng", (float) this.position.longitude);
        AppLogger.showToast(this.activity, message);
        this.activity.finish();
    }
}
