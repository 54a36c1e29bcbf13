/*
 * Test helpers that drive the real start-up path under Robolectric. The launcher activity is found
 * through the package manager, the main looper is advanced past the splash, and each next screen
 * is built from the intent the previous one started. Screens are built with setup, which takes
 * them through create, start and resume. homeController also prepares the saved login and grants
 * the permissions HomeActivity needs, so it starts without a prompt.
 */
package com.misara.cyzl.ACarWashSJ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;


import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test support: the app as a user starts it, from the manifest's launcher activity through the splash to the
 * login screen and, logged in, to the home screen.
 */
public final class Launcher {

    /** What HomeActivity asks for on start. */
    public static final String[] HOME_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
            "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.CAMERA"};

    private Launcher() {
    }

    /** The activity that the package manager names for MAIN / LAUNCHER, started as the launcher starts it. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher activity must match; none or several fail the test and report the
        // count.
        if (found.size() != 1) {
            throw new AssertionError("launcher activities: " + found.size());
        }
        main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        try {
            // The class is loaded by the name the manifest gives, and it must be an Activity or
            // asSubclass throws ClassCastException.
            Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, main).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity started last, built and shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return next(from, type).get();
    }

    /** The same, with its controller (to take the screen through pause, resume or destroy). */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but was " + next);
        }
        // The screen is built from the very intent that was started, so its extras reach it.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The launcher, two seconds of splash, then the login screen. */
    public static LoginInActivity login() {
        Activity splash = launch();
        // Runs the main looper's tasks that fall due in the next two seconds, and these must
        // include the splash starting the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(splash, LoginInActivity.class);
    }

    /** The launcher with the merchant's login saved: the login screen logs in by itself and the home screen opens. */
    public static HomeActivity home(int comId) {
        return homeController(comId).get();
    }

    public static ActivityController<HomeActivity> homeController(int comId) {
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), comId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HOME_PERMISSIONS);
        LoginInActivity login = login();
        // peekNextStartedActivity leaves the intent in place, so next can still take it once the
        // login screen has started the home screen.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, HomeActivity.class);
    }
}
