/*
 * Checks that the image-check service uploads pending order photos for the logged-in merchant only
 * and then deletes them locally. pending() stores each photo the way the consumption screen leaves
 * it: a text file holding the Base64 picture plus an ImgEntity row in Realm that points at that
 * file. The service runs off the test thread, so the test waits for the first order's row to
 * disappear before inspecting the backend's Photos.ORDERS. It then expects the second merchant's
 * row to remain and nothing to have been sent for that order.
 */
package com.misara.cyzl.ACarWashSJ.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.model.ImgEntity;

import app.data.realm.RealmManager;
import app.util3.FileStorage;
import app.util3.FileUtils;

import backend.Photos;

import dao.ImgEntityDao;
import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class ImageCheckServiceTest {

    /**
     * Fixed bytes used as the photo; they are written Base64-encoded and must come back decoded
     * byte for byte in the upload.
     */
    private static final byte[] PICTURE = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F'};

    @Before
    public void setUp() {
        TestBackend.start();
        // Merchant 1001 is logged in, so only rows whose comId is "1001" should be sent.
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void sendsTheMerchantsPendingOrderPhotosAndForgetsThem() {
        // Matches the logged-in merchant; the next order belongs to merchant 1002 and must stay
        // pending.
        pending("XC202506180001", "1001", 30.6601, 104.0633);
        pending("XC202506180002", "1002", 30.5711, 104.0662);

        // create then startCommand with start id 1 mimics the system starting the service once;
        // the upload itself finishes asynchronously.
        Robolectric.buildService(ImageCheckService.class).create().startCommand(0, 1);

        // Polls until the order's Realm row is deleted, which is taken as the sign the upload is
        // done.
        TestBackend.waitFor(() -> pendingOrders("XC202506180001") == 0);
        Photos.OrderPhoto sent = Photos.ORDERS.get("XC202506180001");
        assertEquals(Integer.valueOf(1001), sent.comId);
        assertArrayEquals(PICTURE, sent.picture);
        // Order coordinates are copied from the entity, so they are compared to 1e-9; the
        // merchant's latitude below is allowed a 1e-4 tolerance.
        assertEquals(30.6601, sent.orderLat, 1e-9);
        assertEquals(104.0633, sent.orderLng, 1e-9);
        assertEquals(30.6586, sent.comLat, 1e-4);
        // The local text file must be removed along with the row.
        assertFalse(new File(FileStorage.getInstance().getFilePath() + "XC202506180001.txt").exists());
        // another merchant's photo waits for that merchant
        assertEquals(1, pendingOrders("XC202506180002"));
        assertNull(Photos.ORDERS.get("XC202506180002"));
    }

    /** What the consumption screen keeps when an order photo could not be sent. */
    private static void pending(String orderNo, String comId, double lat, double lng) {
        // writeFile gets only the name, while imgUrl below is FileStorage's file path plus that
        // name; the test relies on both naming the same file, which it later checks is gone.
        FileUtils.writeFile(orderNo + ".txt", Base64.getEncoder().encodeToString(PICTURE));
        ImgEntity entity = new ImgEntity();
        // The id is the order number plus "-img", giving one row per order.
        entity.setId(orderNo + "-img");
        entity.setComId(comId);
        entity.setImgUrl(FileStorage.getInstance().getFilePath() + orderNo + ".txt");
        entity.setOrderNo(orderNo);
        entity.setOrderLat(lat);
        entity.setOrderLng(lng);
        new ImgEntityDao(RealmManager.getInstance()).save(entity);
    }

    private static int pendingOrders(String orderNo) {
        // Counts rows for one order number; 0 once the service has deleted it.
        return Realm.getDefaultInstance().where(ImgEntity.class).equalTo("orderNo", orderNo).findAll().size();
    }
}
