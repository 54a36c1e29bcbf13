/*
 * Paired with LocationSavedConsumer in SaveLocationListener's subscribe. Unlike that consumer, it
 * never changes the stored position or finishes the activity, so another save can be tried.
 */
package com.misara.cyzl.ACarWashSJ.module.more.map;

import com.misara.cyzl.ACarWashSJ.http.ApiException;

import app.util3.AppLogger;
import io.reactivex.functions.Consumer;

/**
 * The position was not saved: an error reply's message is shown, and the screen stays.
 */
public final class LocationErrorConsumer implements Consumer<Throwable> {
    public final BusinessMapActivity activity;

    public LocationErrorConsumer(BusinessMapActivity businessMapActivity) {
        this.activity = businessMapActivity;
    }

    @Override
    public final void accept(Throwable th) {
        // Any other throwable gives no toast; it only reaches the stack trace print below.
        if (th instanceof ApiException) {
            AppLogger.showToast(this.activity, th.getMessage());
        }
        th.printStackTrace();
    }
}
