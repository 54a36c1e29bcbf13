/*
 * Checks that getMediaFile returns null when external storage is absent. The test sets the storage
 * state, the sdcardMounted flag and a cleared singleton before the call.
 */
package app.util3;

import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /** The card is there again, and FileStorage finds it anew. */
    @After
    public void tearDown() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileStorage.instance = null;
    }

    @Test
    public void noMediaFileWithoutTheSdCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        FileStorage.sdcardMounted = false;
        // Cleared last, so the next getInstance is built while the card reads as unmounted.
        FileStorage.instance = null;

        assertNull(FileUtils.getMediaFile(FileUtils.TYPE_IMAGE, "picture"));
    }
}
