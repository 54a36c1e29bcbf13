/*
 * Drives ScanActivity under Robolectric and feeds its QRCodeView a synthetic camera frame instead
 * of a real camera. scan() takes the camera the view opened, sizes a frame to its preview size and
 * fires the shadow camera's preview callback. frame() draws the text's QR code into the luminance
 * plane of an NV21 buffer, which the ZBarView stub decodes and hands to the activity. The activity
 * then finishes with the scanned text as "result" and the chosen mode as "type": 0 by default, 1
 * after the mRbWaterMelon button. A third test checks that the intro and manual-entry buttons open
 * their screens.
 */
package com.misara.cyzl.ACarWashSJ.zbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckTicketActivity;

import java.io.File;
import java.util.Arrays;

import app.util3.FileStorage;
import backend.Cards;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** 扫一扫: the scanner returns what the camera read and the chosen mode to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Before
    public void setUp() {
        // The backend is started for every test; the login is set per test because the merchant
        // differs, and the last test runs without one.
        TestBackend.start();
    }

    @Test
    public void aScannedCardCodeGoesBackAsAnOrdinaryScan() {
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The card code text is expected back unchanged as the result extra.
        String code = Cards.qr("6201001");
        scan(activity, code);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(code, shadow.getResultIntent().getStringExtra("result"));
        // No mode button is clicked, so type 0; the -1 default would expose a missing extra.
        assertEquals(0, shadow.getResultIntent().getIntExtra("type", -1));
    }

    @Test
    public void aPingAnScanKeepsTheCouponPhotoWhereTheMerchantNeedsIt() {
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1002);
        File photo = new File(FileStorage.getInstance().getTempPath("PinAnCoupon.jpeg"));
        // Removing any earlier photo makes the length check prove this scan wrote it; delete
        // simply returns false when the file is absent.
        photo.delete();
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Selecting this mode is what turns the result type into 1.
        activity.findViewById(R.id.mRbWaterMelon).performClick();
        scan(activity, "PA20250002");

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("PA20250002", result.getStringExtra("result"));
        assertEquals(1, result.getIntExtra("type", -1));
        // A missing file has length 0, so this also checks that the photo exists.
        assertTrue(photo.length() > 0);
    }

    @Test
    public void manualEntryAndTheIntroOpenTheirScreens() {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        ScanActivity activity = controller.get();
        activity.findViewById(R.id.introduction).performClick();
        assertEquals(JiesuanjiIntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.mInputCode).performClick();
        assertEquals(CheckTicketActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Checked after both clicks, once manual entry has been opened.
        assertTrue(activity.isFinishing());
    }

    /** The camera hands the view a preview frame with the code on it. */
    private static void scan(ScanActivity activity, String text) {
        // getCamera stays null until startCamera succeeds, so setup must already have opened the
        // camera or this line throws.
        Camera camera = ((QRCodeView) activity.findViewById(R.id.mQRCode)).getCamera();
        // The frame takes the camera's own preview size, the same size the view reads back when it
        // decodes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The shadow camera calls back only if the view registered for a one-shot frame, which it
        // does when spotting is started.
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
    }

    /** An NV21 frame showing the text's QR code in its middle. */
    private static byte[] frame(String text, int width, int height) {
        // NV21 is a full-size Y plane followed by interleaved V and U at quarter size, so width
        // times height times 3/2 bytes; at 640x480 that is 307200 plus 153600, or 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // Chroma value 128 means no colour; the following fill makes the whole luminance plane
        // white.
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, width * height, (byte) 255);
        try {
            // The code fills three quarters of the shorter edge: 480 gives a 360-pixel square.
            int side = Math.min(width, height) * 3 / 4;
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            // Centred in the frame: at 640x480 with side 360, left is 140 and top is 60.
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (matrix.get(x, y)) {
                        // Dark modules set luminance to 0, stepping rows by width; the chroma part
                        // is left untouched.
                        frame[(top + y) * width + left + x] = 0;
                    }
                }
            }
        } catch (Exception e) {
            // encode declares the checked WriterException; rethrowing it as an AssertionError
            // fails the test without widening the signature.
            throw new AssertionError(e);
        }
        return frame;
    }
}
