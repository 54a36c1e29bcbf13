/*
 * Exercises the photo-mode plate activity. setUp maps the SDK's AuthService and RecogService
 * intents to binders of real service instances, so the activity's bindService calls connect. The
 * tests press the flash, take-picture and recognise buttons and read activity state through
 * CameraRecogPlateID's static accessors. The first two follow recognition until the activity
 * finishes and check that the result intent carries the licence refusal. The last three feed a
 * JPEG of a given size into the picture callback and check the size and orientation of the bitmap
 * it shows.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.kernal.plateid.AuthService;
import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** Photo mode: flash, a picture, and recognition behind the plate SDK's licence, which refuses. */
@RunWith(RobolectricTestRunner.class)
public class CameraRecogPlateIDTest {

    @Before
    public void setUp() {
        // Storage is reported mounted before any activity is built, because the test later expects
        // a picture file to exist.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the system binds the SDK's licence and recognition services
        Application app = RuntimeEnvironment.getApplication();
        // Each intent is mapped to a component and to the binder of a created service, so binding
        // with that intent reaches the real service's onBind result.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AuthService.class),
                new ComponentName(app, AuthService.class),
                Robolectric.buildService(AuthService.class).create().get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RecogService.class),
                new ComponentName(app, RecogService.class),
                Robolectric.buildService(RecogService.class).create().get().onBind(null));
    }

    @Test
    public void thePictureIsTakenAndRecognitionStopsAtTheLicenceRefusal() {
        // setup() takes the activity through create, start and resume, so its views and camera
        // exist before the clicks.
        CameraRecogPlateID activity = Robolectric.buildActivity(CameraRecogPlateID.class,
                new Intent().putExtra("sn", "SN-0001").putExtra("server", "http://127.0.0.1:1/")).setup().get();
        Camera camera = CameraRecogPlateID.getCamera(activity);
        activity.findViewById(R.id.mFlashOn).performClick();
        // The flash button writes "on" into the camera's flash-mode parameter and shows the off
        // button in its place.
        assertEquals("on", camera.getParameters().get("flash-mode"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mFlashOff).getVisibility());

        activity.findViewById(R.id.mTakePicture).performClick();
        // Robolectric's camera never focuses by itself, so the test fires the autofocus callback
        // with success to let the picture be taken.
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // Idling runs what the callback posted; afterwards the licence status is already the
        // refusal.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthService.REFUSED, CameraRecogPlateID.getReturnAuthority(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRecognize).getVisibility());
        File picture = new File(CameraRecogPlateID.getPicturePath(activity));
        assertTrue(picture.exists());

        activity.findViewById(R.id.mRecognize).performClick();
        // Recognition answers off the main thread, so this idles until the activity finishes or 10
        // s of real time pass; a timeout shows up as the assertions below failing.
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(AuthService.REFUSED, result.getIntExtra("ReturnAuthority", 0));
        // With the licence refused, no field values come back, and the saved picture is gone by
        // the time the result is set.
        assertNull(result.getStringArrayExtra("fieldvalue"));
        assertFalse(picture.exists());
    }

    @Test
    public void theEnginesRefusalIsTheStatusTheCallerGets() {
        // With no extras at all, the refusal still reaches the caller, under nRet.
        CameraRecogPlateID activity = Robolectric.buildActivity(CameraRecogPlateID.class).setup().get();
        activity.findViewById(R.id.mRecognize).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AuthService.REFUSED, shadowOf(activity).getResultIntent().getIntExtra("nRet", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEightMegapixelPortraitPictureIsShownWholeAt2048By1536() {
        // 3264x2448 turned upright is 2448x3264. Both sides exceed the caps, giving 2048x1536.
        assertShownWhole(portraitPicture(3264, 2448), 2048, 1536);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPortraitPictureOnlyTooWideIsShownWhole() {
        // 1200x2400 turned upright is 2400x1200. Only the width passes 2048, so the height stays
        // 1200; each side is capped on its own.
        assertShownWhole(portraitPicture(1200, 2400), 2048, 1200);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPortraitPictureOnlyTooTallIsShownWhole() {
        // 2000x1500 turned upright is 1500x2000. Only the height passes 1536, so the width stays
        // 1500.
        assertShownWhole(portraitPicture(2000, 1500), 1500, 1536);
    }

    /** The camera's picture of width x height, held upright, whose top right corner is red: the picture shown. */
    private static Bitmap portraitPicture(int width, int height) {
        // A 480x640 preview, taller than wide, is preset on the camera the activity will open. The
        // camera is then released so the activity can open it.
        Camera upright = Camera.open();
        Camera.Parameters parameters = upright.getParameters();
        parameters.setPreviewSize(480, 640);
        upright.setParameters(parameters);
        upright.release();
        CameraRecogPlateID activity = Robolectric.buildActivity(CameraRecogPlateID.class).setup().get();
        activity.findViewById(R.id.mTakePicture).performClick();
        // This runs whatever the take-picture click posted before the callback is called directly
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(photo);
        // Drawing is limited to the top-right tenth on each side. For 3264x2448 that is x from
        // 2937 to 3264 and y from 0 to 244, by integer division.
        canvas.clipRect(width * 9 / 10, 0, width, height / 10);
        canvas.drawColor(Color.RED);
        // the camera hands its JPEG to the picture callback (Robolectric's takePicture hands over no bytes)
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // JPEG at quality 90 shifts colours slightly, which is why the corner check uses
        // thresholds rather than exact red.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CameraRecogPlateID.getPictureCallback(activity).onPictureTaken(jpeg.toByteArray(),
                CameraRecogPlateID.getCamera(activity));
        // Reads back the bitmap the picture callback put into the result ImageView.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.mResultImage)).getDrawable()).getBitmap();
    }

    /** Turned upright, the red corner is the bottom right one. */
    private static void assertShownWhole(Bitmap shown, int width, int height) {
        assertEquals(width + "x" + height, shown.getWidth() + "x" + shown.getHeight());
        // After a clockwise quarter turn, the top-right pixel lands at the bottom-right, which
        // this reads as the last column and row.
        int corner = shown.getPixel(width - 1, height - 1);
        assertTrue(Color.red(corner) > 200 && Color.blue(corner) < 60);
    }
}
