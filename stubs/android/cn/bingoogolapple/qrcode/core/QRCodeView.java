/*
 * Stand-in for BGA-QRCode's QRCodeView (cn.bingoogolapple.qrcode.core, in the modified form the app was built
 * against; that fork is served by no registry). The view drives the back camera (android.hardware.Camera, a device
 * of the host): startCamera opens it, startSpot asks it for preview frames, and each frame is handed to the
 * decoder of the concrete view (ZBarView). A decoded text goes to the delegate together with the frame's NV21
 * bytes, as onScanQRCodeSuccess(result, frame); a camera that does not open is onScanQRCodeOpenCameraError().
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result, byte[] frame);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Camera mCamera;
    protected Delegate mDelegate;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            mCamera.startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** The stand-in draws no scan frame over the preview. */
    public void showScanRect() {
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || mDelegate == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String result = processData(data, size.width, size.height);
        if (result == null || result.isEmpty()) {
            // nothing readable in this frame: ask for the next one
            camera.setOneShotPreviewCallback(this);
            return;
        }
        mDelegate.onScanQRCodeSuccess(result, data);
    }

    /** Decodes one NV21 preview frame; null when it holds no readable code. */
    protected abstract String processData(byte[] data, int width, int height);
}
