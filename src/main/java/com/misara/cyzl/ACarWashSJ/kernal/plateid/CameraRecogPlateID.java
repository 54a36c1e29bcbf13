/*
 * The screen opens the camera in initData and attaches the preview display once surfaceCreated
 * fires. Its buttons hand work to listener classes of app/plate/capture, which reach this
 * activity's private state through the static accessors, each taking the activity as its first
 * argument. A picture comes either from takePicture, which focuses and shoots, or from
 * capturePreviewFrame, which encodes the next preview frame. Both name the file plateID_ plus the
 * current milliseconds under imageDir. The flags canTakePicture, recognizing and pictureTaken gate
 * these steps, resetRecogState restores them, and onDestroy releases the camera.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid;

import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kernal.plateid.AuthService;
import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import java.io.FileOutputStream;

import app.plate.capture.AuthServiceConnection;
import app.plate.capture.CancelClickListener;
import app.plate.capture.FlashOffClickListener;
import app.plate.capture.FlashOnClickListener;
import app.plate.capture.PictureSaveCallback;
import app.plate.capture.PictureTakeCallback;
import app.plate.capture.PlateServiceConnection;
import app.plate.capture.PreviewSurfaceView;
import app.plate.capture.RecognizeClickListener;
import app.plate.capture.ResetClickListener;
import app.plate.capture.StartRecognizeClickListener;

/**
 * 拍照识别车牌: takes a picture of the car with the back camera and has the plate SDK recognise the plate on it,
 * behind the SDK's licence check. The caller gets the licence answer (ReturnAuthority), the SDK's status (nRet),
 * the picture's path (ReturnLPFileName) and the plate's fields (fieldvalue) as the activity's result. The licence
 * inputs come with the starting intent (authfile, datafile, sn, server; savePicturePath keeps the picture).
 */
public final class CameraRecogPlateID extends BaseActivity implements SurfaceHolder.Callback {

    public AuthService.MyBinder authBinder;
    public int authResult;
    public ServiceConnection authConnection = new AuthServiceConnection(this);
    public ServiceConnection recogConnection = new PlateServiceConnection(this);
    public RecogService.MyBinder recogBinder;
    public int imageFormat = 1;
    public boolean versionFlag;
    public int flipFlag;
    public int alignFlag;
    public int returnCode = -1;
    public String[] fieldValues;

    private Camera camera;
    /**
     * An empty callback, handed out through getShutterCallback for the picture call.
     */
    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };
    private final Camera.PictureCallback pictureCallback = new PictureSaveCallback(this);
    private Bitmap bitmap;
    private int previewWidth;
    private int previewHeight;
    /**
     * Both scales start at 1, no scaling, until their setters change them.
     */
    private float scaleWidth = 1f;
    private float scaleHeight = 1f;
    /**
     * Starts true so the first picture can be taken; resetRecogState sets it back to true.
     */
    private boolean canTakePicture = true;
    private boolean recognizing;
    private boolean pictureTaken;
    /**
     * Stays -1 until setReturnAuthority stores the licence answer.
     */
    private int returnAuthority = -1;
    /**
     * The default picture folder on external storage. setImageDir can replace it, and
     * getPicturePath appends the name directly, so a replacement must end with a separator.
     */
    private String imageDir = Environment.getExternalStorageDirectory() + "/wtimage/";
    /**
     * Empty until a picture is named, so until then getPicturePath yields the folder alone.
     */
    private String pictureName = "";
    /**
     * Empty rather than null until setProvince stores a value.
     */
    private String province = "";

    private View flashOnButton;
    private View flashOffButton;
    private View takePictureButton;
    private View recognizeButton;
    private View retakeButton;
    private View backButton;
    private View resultLayout;
    private ImageView resultImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_recog_plate;
    }

    @Override
    public void initView() {
        flashOnButton = findViewById(R.id.mFlashOn);
        flashOffButton = findViewById(R.id.mFlashOff);
        takePictureButton = findViewById(R.id.mTakePicture);
        recognizeButton = findViewById(R.id.mRecognize);
        retakeButton = findViewById(R.id.mRetake);
        backButton = findViewById(R.id.mBack);
        resultLayout = findViewById(R.id.mResultLayout);
        resultImage = findViewById(R.id.mResultImage);
        flashOnButton.setOnClickListener(new FlashOnClickListener(this));
        flashOffButton.setOnClickListener(new FlashOffClickListener(this));
        // The take-picture button is wired to RecognizeClickListener, and the recognize button to
        // StartRecognizeClickListener.
        takePictureButton.setOnClickListener(new RecognizeClickListener(this));
        recognizeButton.setOnClickListener(new StartRecognizeClickListener(this));
        retakeButton.setOnClickListener(new ResetClickListener(this));
        backButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void initData() {
        // The preview size read here sizes the PreviewSurfaceView. It is also the frame size
        // capturePreviewFrame assumes when it encodes a frame.
        camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        PreviewSurfaceView preview = new PreviewSurfaceView(this, true, previewWidth, previewHeight);
        preview.getHolder().addCallback(this);
        ((FrameLayout) findViewById(R.id.mPreview)).addView(preview);
        // The preview starts before the surface exists; surfaceCreated supplies the display later.
        camera.startPreview();
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Runs whenever the surface is created again. Any failure, including a null camera
            // after releaseCamera, is only printed.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onDestroy() {
        // The camera is freed before the activity finishes its own teardown.
        releaseCamera();
        super.onDestroy();
    }

    public void releaseCamera() {
        // Nulling the field makes a second call do nothing.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Focuses, then takes the picture; PictureSaveCallback keeps it at the picture path. */
    public void takePicture() {
        // The name is fixed before focusing, so getPicturePath already names the file the picture
        // callback keeps.
        pictureName = "plateID_" + System.currentTimeMillis() + ".jpg";
        // autoFocus returns at once; takePicture ends before the focus finishes.
        camera.autoFocus(new PictureTakeCallback(this));
    }

    // ---- what app/plate/capture reaches on this screen ----

    public static String getAuthFile(CameraRecogPlateID a) {
        // A licence input missing from the intent comes back as an empty string, never null.
        return extra(a, "authfile");
    }

    public static String getDataFile(CameraRecogPlateID a) {
        return extra(a, "datafile");
    }

    public static String getSerialNumber(CameraRecogPlateID a) {
        return extra(a, "sn");
    }

    public static String getAuthServer(CameraRecogPlateID a) {
        return extra(a, "server");
    }

    public static String getSavePath(CameraRecogPlateID a) {
        // Unlike the licence inputs, the save path is returned as it is, null when the intent
        // lacks it.
        return a.getIntent().getStringExtra("savePicturePath");
    }

    public static void setReturnAuthority(CameraRecogPlateID a, int value) {
        a.returnAuthority = value;
    }

    public static int getReturnAuthority(CameraRecogPlateID a) {
        return a.returnAuthority;
    }

    public static String getPicturePath(CameraRecogPlateID a) {
        // With the default folder and the name plateID_123.jpg this yields the external storage
        // directory followed by /wtimage/plateID_123.jpg.
        return a.imageDir + a.pictureName;
    }

    public static String getImageDir(CameraRecogPlateID a) {
        return a.imageDir;
    }

    public static void setImageDir(CameraRecogPlateID a, String dir) {
        a.imageDir = dir;
    }

    public static Camera getCamera(CameraRecogPlateID a) {
        return a.camera;
    }

    public static Camera.ShutterCallback getShutterCallback(CameraRecogPlateID a) {
        return a.shutterCallback;
    }

    public static Camera.PictureCallback getPictureCallback(CameraRecogPlateID a) {
        return a.pictureCallback;
    }

    public static Bitmap getBitmap(CameraRecogPlateID a) {
        return a.bitmap;
    }

    public static void setBitmap(CameraRecogPlateID a, Bitmap bitmap) {
        a.bitmap = bitmap;
    }

    /** The screen's rotation, 0 to 3 (Surface.ROTATION_0 ... ROTATION_270). */
    public static int getRotation(CameraRecogPlateID a) {
        return a.getWindowManager().getDefaultDisplay().getRotation();
    }

    public static int getPreviewWidth(CameraRecogPlateID a) {
        return a.previewWidth;
    }

    public static int getPreviewHeight(CameraRecogPlateID a) {
        return a.previewHeight;
    }

    public static float getScaleWidth(CameraRecogPlateID a) {
        return a.scaleWidth;
    }

    public static void setScaleWidth(CameraRecogPlateID a, float scale) {
        a.scaleWidth = scale;
    }

    public static float getScaleHeight(CameraRecogPlateID a) {
        return a.scaleHeight;
    }

    public static void setScaleHeight(CameraRecogPlateID a, float scale) {
        a.scaleHeight = scale;
    }

    public static boolean canTakePicture(CameraRecogPlateID a) {
        return a.canTakePicture;
    }

    public static void setCanTakePicture(CameraRecogPlateID a, boolean value) {
        a.canTakePicture = value;
    }

    public static boolean isRecognizing(CameraRecogPlateID a) {
        return a.recognizing;
    }

    public static void setRecognizing(CameraRecogPlateID a, boolean value) {
        a.recognizing = value;
    }

    public static void setPictureTaken(CameraRecogPlateID a, boolean value) {
        a.pictureTaken = value;
    }

    /** The picture is on the screen: its result layout shows. */
    public static void finishCapture(CameraRecogPlateID a) {
        a.resultLayout.setVisibility(View.VISIBLE);
    }

    public static void resetRecogState(CameraRecogPlateID a) {
        // Restores the state the screen has before its first picture: nothing taken, nothing
        // running, shooting allowed.
        a.recognizing = false;
        a.pictureTaken = false;
        a.canTakePicture = true;
    }

    /** Without a picture taken, the next preview frame becomes the picture to recognise. */
    public static void capturePreviewFrame(final CameraRecogPlateID a) {
        // A picture already taken blocks another capture until resetRecogState clears the flag.
        if (a.pictureTaken) {
            return;
        }
        // The name is set at once, but the file is written only when the frame arrives, so until
        // then getPicturePath names a file that does not exist yet.
        a.pictureName = "plateID_" + System.currentTimeMillis() + ".jpg";
        // A one-shot callback receives only the next frame and then removes itself, so one call
        // yields at most one picture.
        a.camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // try-with-resources closes the stream even when encoding throws.
                try (FileOutputStream out = new FileOutputStream(getPicturePath(a))) {
                    // NV21 is the camera's default preview format. The frame is read at the
                    // preview size from initData, and the whole frame is encoded at JPEG quality
                    // 100.
                    new YuvImage(data, ImageFormat.NV21, a.previewWidth, a.previewHeight, null)
                            .compressToJpeg(new Rect(0, 0, a.previewWidth, a.previewHeight), 100, out);
                    // Set only after the JPEG is written, so a failed write leaves it false and
                    // another frame can be captured.
                    a.pictureTaken = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static View getFlashOnButton(CameraRecogPlateID a) {
        return a.flashOnButton;
    }

    public static View getFlashOffButton(CameraRecogPlateID a) {
        return a.flashOffButton;
    }

    public static View getTakePictureButton(CameraRecogPlateID a) {
        return a.takePictureButton;
    }

    public static View getRecognizeButton(CameraRecogPlateID a) {
        return a.recognizeButton;
    }

    public static View getRetakeButton(CameraRecogPlateID a) {
        return a.retakeButton;
    }

    public static View getBackButton(CameraRecogPlateID a) {
        return a.backButton;
    }

    public static View getResultLayout(CameraRecogPlateID a) {
        return a.resultLayout;
    }

    public static ImageView getResultImage(CameraRecogPlateID a) {
        return a.resultImage;
    }

    /** The caller's own recognition settings (useParameters) instead of the SDK's defaults. */
    public static boolean isUseParameters(CameraRecogPlateID a) {
        return a.getIntent().getBooleanExtra("useParameters", false);
    }

    /**
     * These recognition settings arrive as int extras named after the SDK's parameters; a missing
     * one reads as 0.
     */
    public static int getArmPolice(CameraRecogPlateID a) {
        return setting(a, "armpolice");
    }

    public static int getArmPolice2(CameraRecogPlateID a) {
        return setting(a, "armpolice2");
    }

    public static int getAutoSlope(CameraRecogPlateID a) {
        return setting(a, "bIsAutoSlope");
    }

    public static int getNight(CameraRecogPlateID a) {
        return setting(a, "bIsNight");
    }

    public static int getEmbassy(CameraRecogPlateID a) {
        return setting(a, "embassy");
    }

    public static int getIndividual(CameraRecogPlateID a) {
        return setting(a, "individual");
    }

    public static int getContrast(CameraRecogPlateID a) {
        return setting(a, "nContrast");
    }

    public static int getOcrThreshold(CameraRecogPlateID a) {
        return setting(a, "nOCR_Th");
    }

    public static int getPlateLocateThreshold(CameraRecogPlateID a) {
        return setting(a, "nPlateLocate_Th");
    }

    public static int getSlopeDetectRange(CameraRecogPlateID a) {
        return setting(a, "nSlopeDetectRange");
    }

    public static int getOnlyLocation(CameraRecogPlateID a) {
        return setting(a, "onlylocation");
    }

    public static int getTwoRowYellow(CameraRecogPlateID a) {
        return setting(a, "tworowyellow");
    }

    public static int getTwoRowArmy(CameraRecogPlateID a) {
        return setting(a, "tworowarmy");
    }

    public static int getOnlyTwoRowYellow(CameraRecogPlateID a) {
        return setting(a, "onlytworowyellow");
    }

    public static int getTractor(CameraRecogPlateID a) {
        return setting(a, "tractor");
    }

    public static String getProvince(CameraRecogPlateID a) {
        return a.province;
    }

    public static void setProvince(CameraRecogPlateID a, String province) {
        a.province = province;
    }

    private static String extra(CameraRecogPlateID a, String name) {
        // A missing extra becomes an empty string, so callers never receive null.
        String value = a.getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    private static int setting(CameraRecogPlateID a, String name) {
        // getIntExtra returns 0 for a missing key and for a key stored with another type.
        return a.getIntent().getIntExtra(name, 0);
    }
}
