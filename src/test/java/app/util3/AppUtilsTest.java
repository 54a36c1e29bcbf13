/*
 * Robolectric check that drawTextWatermark changes at least one pixel of a plain white 800 by 600
 * picture. Native graphics mode makes the canvas really draw, and the xxhdpi qualifier sets the
 * screen density used.
 */
package app.util3;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class AppUtilsTest {

    @Test
    public void theWatermarkIsDrawnInsideThePicture() {
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);

        Bitmap marked = AppUtils.drawTextWatermark(RuntimeEnvironment.getApplication(), picture, "WATERMARK");

        // Every one of the 480,000 pixels is compared with white, and one different pixel is
        // enough to pass.
        int drawn = 0;
        for (int x = 0; x < marked.getWidth(); x++) {
            for (int y = 0; y < marked.getHeight(); y++) {
                if (marked.getPixel(x, y) != Color.WHITE) {
                    drawn++;
                }
            }
        }
        assertTrue(drawn > 0);
    }
}
