/*
 * Carries a coupon that asks for the car's plate from a failed recognition to a placed order.
 * setUp prepares the backend, login, status and RecogService binding the same way
 * MemoryCameraActivityTest does, whose coupon and recognise helpers supply the result screen. The
 * test types the plate through the popup and confirms the photo. It then waits for the order reply
 * and checks the started screen's OrderResultEntity against the coupon and order records the
 * backend now holds.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid;

import static com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivityTest.coupon;
import static com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivityTest.recognise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;

import backend.Coupons;
import backend.Orders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A coupon that asks for the car's plate, redeemed with the plate typed by hand and the camera's photo. It ends
 * on OrderResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateCouponRedemptionTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        AWashCarApplication.getInstance().setStatus(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RecogService.class),
                new ComponentName(app, RecogService.class),
                Robolectric.buildService(RecogService.class).create().get().onBind(null));
    }

    @Test
    public void theCouponsOrderHoldsThePhotoAndTheTypedPlate() {
        MemoryResultActivity result = recognise(coupon());
        // The first click opens the plate popup because no plate is set yet; the second, after the
        // typed plate is confirmed, opens the photo confirmation.
        result.findViewById(R.id.mTicketBtn).performClick();
        MemoryResultActivity.getInputPopup(result).plateInput.setText("川A12345");
        MemoryResultActivity.getInputPopup(result).getContentView().findViewById(R.id.mPlateConfirm).performClick();
        result.findViewById(R.id.mTicketBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's click handling, which sends the order request.
        shadowOf(Looper.getMainLooper()).idle();

        // The order reply comes on a background thread; waitFor idles until handling it starts the
        // next screen.
        TestBackend.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent shown = shadowOf(result).getNextStartedActivity();
        OrderResultEntity entity = (OrderResultEntity) shown.getSerializableExtra("order_result");
        Coupons.Coupon coupon = Coupons.coupon("880012340004");
        // The coupon's order number on the backend must match the one the app received, tying this
        // coupon to the created order.
        assertEquals(coupon.orderNo, entity.getOrderNo());
        assertEquals("川A12345", Orders.order(entity.getOrderNo()).licenseNumber);
        // The coupon records plate source "1" after a plate typed by hand in this flow.
        assertEquals("1", coupon.plateSource);
        // The photo sent with the order is stored on the coupon, so it cannot be empty.
        assertFalse(coupon.photo.isEmpty());
    }
}
