/*
 * Drives the app end to end in one JUnit method. It starts the backend and grants the home
 * screen's permissions, then launches the launcher activity and follows each started activity from
 * splash to login to home. It advances the main looper's clock between screens, because
 * Robolectric only runs the app's delayed work when told to. Where a screen depends on a
 * background reply, it polls with TestBackend.waitFor. show renders each activity's decor view
 * into a PNG, and collectTexts walks the same view tree to print every visible text, hint or
 * masked entry.
 */
package com.misara.cyzl.ACarWashSJ;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the stand-in backend, then the app from the manifest's
 * launcher activity under Robolectric as a merchant meets it: the splash, two seconds later the login screen, and
 * the home screen once xiche01 has logged in. Each screen is saved as a picture under target/screens/ and its texts
 * are printed. Its name is no test's, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        // This must come first: it sets the carwash.host property that the next line prints.
        TestBackend.start();
        System.out.println("stand-in backend at " + System.getProperty("carwash.host"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Launcher.HOME_PERMISSIONS);

        Activity splash = Launcher.launch();
        show("1-splash", splash);
        // The main looper is paused, so the splash's delayed switch to login fires only once its
        // clock is moved on by these two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginInActivity login = Launcher.follow(splash, LoginInActivity.class);
        show("2-login", login);

        ((EditText) login.findViewById(R.id.mAccountEt)).setText("xiche01");
        ((EditText) login.findViewById(R.id.mPwdEt)).setText("123456");
        login.findViewById(R.id.mLogin).performClick();
        // The click sends the login request on a background thread, and home is only started after
        // the reply is handled on the main looper, which waitFor keeps idling.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = Launcher.follow(login, HomeActivity.class);
        // the figures of the day, the booking badge and the icons (Picasso hands them over in 200 ms batches)
        TestBackend.waitFor(() -> backend.Backend.calls().contains("GetReservationOrderCount"));
        // Each round sleeps 100 ms of real time so the image threads can finish, then advances the
        // looper 200 ms to deliver their batch: ten rounds give about 1 s of waiting and 2 s of
        // looper time.
        for (int i = 0; i < 10; i++) {
            sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        show("3-home", home);
    }

    /**
     * Turns an interrupt into an AssertionError, so callers need not declare InterruptedException.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the screen as target/screens/name.png and prints the texts it shows. */
    private static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the class's qualifiers fix, so
        // every run yields pictures of the same size.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens/" + name + ".png");
        // The first call creates target/screens; later calls find it there and change nothing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        // Every collected text brings its own newline and indent, so the texts print one per line
        // under this heading.
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // an empty field shows its hint in brackets, a password its dots
            CharSequence text = ((TextView) view).getText();
            if (view instanceof EditText) {
                // An empty field with the hint "Password" prints "[Password]". A field holding
                // "123456" with any transformation method set prints six dots, one per character.
                text = text.length() == 0 ? "[" + ((EditText) view).getHint() + "]"
                        : ((EditText) view).getTransformationMethod() != null ? text.toString().replaceAll(".", "•") : text;
            }
            // TextViews with no text add nothing, so blank labels leave no empty lines.
            if (text.length() > 0) {
                texts.append("\n   ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, which sets the order in which the
            // texts print.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
