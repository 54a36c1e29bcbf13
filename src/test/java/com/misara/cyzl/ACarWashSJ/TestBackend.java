/*
 * Gives the Robolectric tests their shared setup. start resets the backend and the cached
 * FileStorage, and waitFor carries replies from background threads onto the paused main looper.
 * clickXUtilsEvent spaces out clicks, loggedIn writes the preferences an inner screen reads, and
 * dropConnections installs failing handlers in Backend. Call start before loggedIn or
 * dropConnections: Backend.reset restores the data, and a dropped connection lasts only until the
 * next start.
 */
package com.misara.cyzl.ACarWashSJ;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.util3.FileStorage;
import app.util3.PreferenceHelper;

import backend.Backend;
import backend.Merchants;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test support: the stand-in backend, the wait for the app's background requests, xUtils' clicks, a merchant's
 * stored login and a dropped connection.
 */
public final class TestBackend {

    /**
     * Never instantiated; every member is static.
     */
    private TestBackend() {
    }

    /**
     * Starts the stand-in backend once, points the app's hosts at it and puts its data back to the first state; the
     * SD card is there, and FileStorage finds it anew (it keeps the folders it saw first).
     */
    public static void start() {
        // Whatever host Backend.start returns goes into carwash.host, the property StartApp
        // prints.
        System.setProperty("carwash.host", Backend.start());
        Backend.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileStorage.instance = null;
    }

    /** Runs the main looper until the condition holds; the app's requests answer on background threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The ten-second deadline is measured in real time from entry, not in looper time.
        long end = System.currentTimeMillis() + 10_000;
        // Idling once before the first check lets a condition already met by queued main-thread
        // work pass with no sleep at all.
        shadowOf(Looper.getMainLooper()).idle();
        // Each round checks, sleeps 10 ms so background threads can progress, and idles to run
        // what they posted. That makes roughly a thousand rounds before the timeout.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks a view bound by xUtils' @Event, which drops a click that comes less than 300 ms after the one before
     * it, in any screen of any test so far: the click waits that long first.
     */
    public static void clickXUtilsEvent(View view) {
        try {
            // 350 ms leaves 50 ms of margin over the 300 ms window, and the wait happens even
            // before a first click.
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Stores what the login screen stores for the merchant, for tests that begin on an inner screen. */
    public static void loggedIn(Context context, int comId) {
        Merchants.Merchant merchant = Merchants.merchant(comId);
        // Photo key "1" feeds both avatar and com_head_img. A missing key stores an empty string,
        // never null.
        PreferenceHelper.putValue(context, "avatar", merchant.photos.getOrDefault("1", ""));
        PreferenceHelper.putValue(context, "com_id", merchant.comId);
        PreferenceHelper.putValue(context, "login_name", merchant.loginName);
        PreferenceHelper.putValue(context, "com_name", merchant.shopName);
        PreferenceHelper.putValue(context, "com_lat", merchant.lat);
        PreferenceHelper.putValue(context, "com_lng", merchant.lng);
        PreferenceHelper.putValue(context, "login_status", true);
        PreferenceHelper.putValue(context, "com_pwd", merchant.password);
        PreferenceHelper.putValue(context, "price_img", merchant.photos.getOrDefault("0", ""));
        PreferenceHelper.putValue(context, "com_head_img", merchant.photos.getOrDefault("1", ""));
        PreferenceHelper.putValue(context, "station_img", merchant.photos.getOrDefault("2", ""));
        PreferenceHelper.putValue(context, "check_out_img", merchant.photos.getOrDefault("3", ""));
        PreferenceHelper.putValue(context, "pin_an", merchant.pingAnAudit);
    }

    /**
     * Until the next start, the stand-in drops the connection of every request to the merchant endpoint (a name) or
     * to the update host's files under a path ("/apk/"), as a network failure would: the app gets no reply.
     */
    public static void dropConnections(String endpoint) {
        // The anonymous Area registers its handlers from its instance initializer when
        // constructed. The object itself is not kept; only the registration lasts.
        new Backend.Area() {
            {
                // A leading slash selects a path on the update host, so "/apk/" goes to download.
                // Any other string is taken as a merchant endpoint name.
                if (endpoint.startsWith("/")) {
                    download(endpoint, (path, query) -> {
                        // Throwing from the handler is what closes the connection without a reply.
                        throw new IllegalStateException("connection dropped");
                    });
                } else {
                    merchant(endpoint, request -> {
                        throw new IllegalStateException("connection dropped");
                    });
                }
            }

            // seed is left empty, so this Area adds no data of its own.
            @Override
            protected void seed() {
            }
        };
    }
}
