/*
 * Checks that savePngFile writes real PNG data by reading back the first eight bytes of the file
 * in the temp folder.
 */
package app.util3;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    @Test
    public void aPngFileHoldsPngData() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage is marked as mounted and the FileStorage singleton is cleared, so getInstance
        // builds a new one that sees the mounted storage.
        FileStorage.instance = null;

        BitmapUtils.savePngFile(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), "picture");

        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(FileStorage.getInstance().getTempPath("picture.png"))) {
            in.read(head);
        }
        // The standard eight-byte signature that every PNG file begins with.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);
    }
}
