/*
 * Checks what the consume screen sends once the order is saved. The test writes a small JPEG and
 * registers its path as the application's image file id. It then builds the screen from the
 * service list's extras (the PAID answer, the card's codes and isOpenPlate 1) and fires finish.
 * Once the backend's Photos.ORDERS holds the new order with coordinates, it checks the photo
 * bytes, the latitude, that the image id was cleared and that the result screen was started.
 */
package com.misara.cyzl.ACarWashSJ.module.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.util3.FileStorage;
import backend.Photos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** After the order is saved, the car's last photo and the order's coordinates go to the merchant host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceItemConsumeActivityTest {

    /** The card host's answer to 打蜡 on card 6201001 (SubmitOrder), as the service list hands it on. */
    private static final String PAID = "[{\"CardProductID\":\"CP0102\",\"CardProductName\":\"储值卡\",\"CardBalance\":300,"
            + "\"TotalPayAmount\":100,\"TotalCash\":0,\"TotalTimes\":0,\"SurplusTimes\":0,\"ConsumeModel\":1,"
            + "\"Services\":[{\"ServiceID\":\"S201\",\"ServiceName\":\"打蜡\",\"DiscountPrice\":100,\"PayAmount\":100,"
            + "\"CashAmount\":0,\"PayTimes\":0,\"CPID\":\"CP0102\"}]}]";

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void theOrdersPhotoAndCoordinatesAreSent() throws Exception {
        File picture = new File(FileStorage.getInstance().getTempPath("plate.jpg"));
        // A blank 64×48 image is written as a JPEG, so the uploaded bytes must begin with the
        // marker checked below.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        AWashCarApplication.getInstance().setImgFileId(picture.getPath());
        ServiceItemConsumeActivity screen = Robolectric.buildActivity(ServiceItemConsumeActivity.class,
                new Intent().putExtra("cprmList", PAID).putExtra("ValidateCode", "6201001")
                        .putExtra("ActiveCode", "A6201001").putExtra("isOpenPlate", 1)).setup().get();
        TestBackend.clickXUtilsEvent(screen.findViewById(R.id.finish));

        // The conditions are ordered so the entry is read only after orderNo is set and the entry
        // exists, and orderLat is also waited for before it is read.
        TestBackend.waitFor(() -> screen.orderNo != null && Photos.ORDERS.containsKey(screen.orderNo)
                && Photos.ORDERS.get(screen.orderNo).orderLat != null);
        Photos.OrderPhoto sent = Photos.ORDERS.get(screen.orderNo);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the sent picture is the file written
        // above.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{sent.picture[0], sent.picture[1]});
        assertEquals(0.0, sent.orderLat, 0.0);
        // After the send, the stored path is reset to an empty string.
        assertEquals("", AWashCarApplication.getInstance().getImgFileId());
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName()
                .endsWith("ServiceItemResultActivity"));
    }
}
