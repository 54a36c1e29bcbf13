/*
 * Checks that the receipt screen renders the logged-in merchant's payment QR code. setUp starts
 * the test backend and logs merchant 1001 in, then the activity is built and the picture is
 * decoded back to its link. The ComID in the expected link is the id given to loggedIn.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives bitmaps real pixels, which decoding the QR picture needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void showsTheMerchantsPaymentCode() {
        ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        ImageView code = activity.findViewById(R.id.mReceiptCode);

        // The code arrives asynchronously, so the picture is read only once the ImageView has a
        // drawable.
        TestBackend.waitFor(() -> code.getDrawable() != null);

        assertEquals("扫码下单", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
        assertEquals("https://vip.shop.example/request2/Payment?ComID=1001", QrPictures.decode(QrPictures.shown(code)));
    }
}
