/*
 * Runs the plate camera from one frame to the result screen. setUp resets the backend, stores
 * merchant 1001's login, sets the application status to 0, clears the plate handed back to the
 * card screen, and binds RecogService. recognise feeds one preview frame through the fragment's
 * camera and checks the handoff: an empty plate number and an image file. It then builds
 * MemoryResultActivity from the started intent. The coupon test goes from repeated failures to a
 * typed plate, and the card test checks the plate handback. PlateCouponRedemptionTest reuses
 * coupon and recognise.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;

import java.io.File;

import view.RecogPop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The plate camera: a frame goes to the plate SDK, whose licence always refuses, so no plate is recognised and the
 * frame takes the code's "no plate" path to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryCameraActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        AWashCarApplication.getInstance().setStatus(0);
        // returnedPlateNo is static, so a value left by one test would otherwise reach the next.
        ServiceItemConsumeActivity.returnedPlateNo = "";
        // the system binds the SDK's recognition service
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RecogService.class),
                new ComponentName(app, RecogService.class),
                Robolectric.buildService(RecogService.class).create().get().onBind(null));
    }

    @Test
    public void aFailedRecognitionAsksAgainAndAPlateTypedByHandIsTaken() {
        MemoryResultActivity result = recognise(coupon());
        // The recognised plate is empty, so the label ends right after its colon.
        assertEquals("识别车牌:", text(result, R.id.mRecogPlate));
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        // The empty recognised plate fills the first brackets and the coupon's car_no list fills
        // the second.
        assertEquals("识别车牌号码[]与绑定车牌号码[川A12345,川A54321]不一致，请重新识别！", message(failed));
        // Confirming asks for another recognition: the camera screen is started again with the
        // same ticket_no.
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(MemoryCameraActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("880012340004", again.getStringExtra("ticket_no"));

        // the third failure in a row compares the plates' middle characters, of which an empty plate has none
        recognise(coupon());
        // Each round builds new camera and result activities, so the count of failures in a row is
        // held outside any one activity instance.
        result = recognise(coupon());
        assertEquals("识别失败，请重新识别", text(result, R.id.mResultTip));
        // With no plate yet, the ticket button opens the plate-typing popup.
        result.findViewById(R.id.mTicketBtn).performClick();
        RecogPop input = MemoryResultActivity.getInputPopup(result);
        assertTrue(input.isShowing());
        input.plateInput.setText("川A12345");
        input.getContentView().findViewById(R.id.mPlateConfirm).performClick();
        assertEquals("手动输入车牌:川A12345", text(result, R.id.mRecogPlate));
        // Once a typed plate is set, the same button asks to confirm the photo instead.
        result.findViewById(R.id.mTicketBtn).performClick();
        assertEquals("是否确认该图片为洗车券审核图片！", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void forACardTheResultHandsThePlateBackToTheCardScreen() {
        // With card set to true, the result screen takes the card path, and its dialog shows the
        // recognised plate.
        MemoryResultActivity result = recognise(new Intent().putExtra("camera", true).putExtra("card", true));
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("识别车牌号码："));
        // Setting a non-empty value just before the click makes the empty value afterwards show
        // that the card button cleared it.
        ServiceItemConsumeActivity.returnedPlateNo = "川A00000";
        result.findViewById(R.id.mCardBtn).performClick();
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertEquals("", ServiceItemConsumeActivity.returnedPlateNo);
    }

    /**
     * Two bound plates separated by a comma, the ticket number a retry must carry forward, and
     * isPinAn 0.
     */
    static Intent coupon() {
        return new Intent().putExtra("card", false).putExtra("car_no", "川A12345,川A54321")
                .putExtra("service_name", "精致洗车").putExtra("service_id", "S02")
                .putExtra("ticket_no", "880012340004").putExtra("ticket_cus_id", "13611112222")
                .putExtra("isPinAn", 0);
    }

    /** The camera screen with these extras sees one frame; the result screen it opens is returned. */
    static MemoryResultActivity recognise(Intent extras) {
        MemoryCameraActivity camera = Robolectric.buildActivity(MemoryCameraActivity.class, extras).setup().get();
        CameraFragment fragment = (CameraFragment) camera.getFragmentManager().findFragmentById(R.id.sv);
        // The frame is sized as NV21: width*height luma bytes plus half as many chroma bytes, so a
        // 640x480 preview gives 460800 bytes.
        Camera.Size size = fragment.camera.getParameters().getPreviewSize();
        // The assertions right after show that the callback has already finished the camera screen
        // and started the result screen by the time it returns.
        shadowOf(fragment.camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertTrue(camera.isFinishing());
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(MemoryResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("number"));
        // recog_path names the saved frame image, which must already exist on disk.
        assertTrue(new File(next.getStringExtra("recog_path")).exists());
        return Robolectric.buildActivity(MemoryResultActivity.class, next).setup().get();
    }

    static String message(android.app.Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
