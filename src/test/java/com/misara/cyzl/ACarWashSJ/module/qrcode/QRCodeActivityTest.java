/*
 * Tests QRCodeActivity for merchant 1003. The code shown must decode to ACTIVITY_CODE followed by
 * the latest random value the backend issued for the merchant. Retrying must show a newly drawn
 * picture for a second value. When com_id is changed to an id the backend does not know, the
 * screen shows the server's message and no picture.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.util3.PreferenceHelper;

import backend.QrCodes;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeActivityTest {

    /**
     * The fixed part of the encoded text; the backend's random value for the merchant is appended
     * to it.
     */
    private static final String ACTIVITY_CODE = "https://vip.shop.example/request2/ActiveCode?authrandom=";

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1003);
    }

    @Test
    public void showsTheCodeForTheServersValueAndGetsAFreshOne() {
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.codeImg);
        TestBackend.waitFor(() -> code.getDrawable() != null);
        Bitmap first = QrPictures.shown(code);
        assertEquals(ACTIVITY_CODE + QrCodes.authRandom(1003), QrPictures.decode(first));

        activity.findViewById(R.id.mRetry).performClick();
        // Compares by identity: a different Bitmap object means the code was drawn again.
        TestBackend.waitFor(() -> QrPictures.shown(code) != first);

        // One value per request: the first load and the retry. authRandom then gives the latest,
        // which is what must be shown.
        assertEquals(2, QrCodes.authRandoms(1003).size());
        assertEquals(ACTIVITY_CODE + QrCodes.authRandom(1003), QrPictures.decode(QrPictures.shown(code)));
    }

    @Test
    public void anUnknownMerchantSeesTheServersMessage() {
        // Overwrites the com_id that loggedIn set with an id the backend does not know.
        PreferenceHelper.putValue(RuntimeEnvironment.getApplication(), "com_id", 4711);

        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // The loading view hides once the reply is handled, whether or not it was a failure.
        TestBackend.waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);

        assertEquals("商户不存在", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) activity.findViewById(R.id.codeImg)).getDrawable());
    }
}
