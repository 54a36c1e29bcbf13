/*
 * Checks the start-up path. Launcher.launch() opens a fullscreen splash that starts nothing until
 * two seconds of main-looper time have passed, then hands over to the login screen and finishes.
 */
package com.misara.cyzl.ACarWashSJ.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.Launcher;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void theLauncherShowsTheSplashAndTwoSecondsLaterTheLoginScreen() {
        Activity splash = Launcher.launch();
        assertTrue(splash instanceof WelcomeActivity);
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // idle() runs only tasks already due and does not move the clock, so a delayed start has
        // not happened yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Advancing the looper clock by two seconds runs the delayed move to the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        LoginInActivity login = Launcher.follow(splash, LoginInActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("v1.0R", ((TextView) login.findViewById(R.id.mAppVersion)).getText().toString());
    }
}
