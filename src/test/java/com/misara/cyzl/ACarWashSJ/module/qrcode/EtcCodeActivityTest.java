/*
 * Tests EtcCodeActivity, which shows merchant 1001's share QR code. In the first test the code
 * comes from the backend and is decoded from the ImageView. Saving writes it to the image file
 * named after the merchant id, and the file's path is stored under the qr_code preference. The
 * second test prepares that file and preference beforehand and expects the screen to show the file
 * without asking the backend for a share code.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.util3.FileStorage;
import app.util3.PreferenceHelper;

import backend.QrCodes;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EtcCodeActivityTest {

    /**
     * The application context, shared by the login and the qr_code preference.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(context, 1001);
    }

    @Test
    public void savesTheShareCode() throws Exception {
        EtcCodeActivity activity = Robolectric.buildActivity(EtcCodeActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.mEtcCode);
        waitWithClock(() -> code.getDrawable() != null);
        // The decoded text carries the merchant id, 1001, so a code for another merchant would
        // fail here.
        assertEquals("pages/Home/Home?scene=shareId=1001C", QrPictures.decode(QrPictures.shown(code)));

        activity.findViewById(R.id.mSave).performClick();
        waitWithClock(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The file is named after the merchant id, 1001.png, under FileStorage's image path.
        File file = new File(FileStorage.getInstance().getImagePath("1001.png"));
        assertEquals(file.getAbsolutePath(), PreferenceHelper.getValue(context, "qr_code", ""));
        byte[] saved = Files.readAllBytes(file.toPath());
        // The bytes on disk decode to the same text as the picture that was shown.
        assertEquals("pages/Home/Home?scene=shareId=1001C", QrPictures.decode(BitmapFactory.decodeByteArray(saved, 0, saved.length)));
    }

    @Test
    public void showsTheSavedFileWithoutLoading() throws Exception {
        File file = new File(FileStorage.getInstance().getImagePath("1001.png"));
        // Makes the image folder when it is missing; the assert fails only if it neither exists
        // nor can be made.
        assertTrue(file.getParentFile().isDirectory() || file.getParentFile().mkdirs());
        // The prepared picture encodes a different text from the server's code, so decoding it
        // below proves the file was the source.
        Files.write(file.toPath(), QrCodes.png("saved before", 300));
        PreferenceHelper.putValue(context, "qr_code", file.getAbsolutePath());

        EtcCodeActivity activity = Robolectric.buildActivity(EtcCodeActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.mEtcCode);
        TestBackend.waitFor(() -> code.getDrawable() != null);

        assertEquals("saved before", QrPictures.decode(QrPictures.shown(code)));
        // The backend handed out no share code, so nothing was fetched.
        assertEquals(Collections.emptyList(), QrCodes.shareCodesServed());
    }

    /** Picasso hands its pictures to the main thread in batches, 200 ms later by the clock that Robolectric holds. */
    private static void waitWithClock(BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            // Each round moves the held clock on by 100 ms, so the 200 ms delay has passed after
            // two rounds.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }
}
