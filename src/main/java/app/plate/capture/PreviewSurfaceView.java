/*
 * SurfaceView that sizes itself to keep the camera preview's aspect ratio. onMeasure takes the
 * preview size, swapped when keepAspect is set, as the preferred size and ratio. It fits that size
 * to the parent's measure specs and then enlarges one side so the ratio holds, which can make the
 * view larger than the space offered.
 */
package app.plate.capture;

import android.content.Context;
import android.view.SurfaceView;

public class PreviewSurfaceView extends SurfaceView {

    /**
     * When true, the preview width and height trade places in onMeasure.
     */
    public final boolean keepAspect;
    public int previewWidth;
    public int previewHeight;
    public Context context;

    public static final String TAG = "sampleuser";


    public PreviewSurfaceView(Context context, boolean keepAspect,int previewWidth,int previewHeight) {
        super(context);
        this.previewWidth=480;
        this.previewHeight=640;
        this.context = context;
        this.keepAspect = keepAspect;
        this.previewWidth=previewWidth;
        this.previewHeight=previewHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;
        // With keepAspect, a 640x480 preview is treated as 480 wide by 640 high, a ratio of 0.75.
        if (this.keepAspect) {
            width = this.previewHeight;
            height = this.previewWidth;
        } else {
            width = this.previewWidth;
            height = this.previewHeight;
        }

        float aspectRatio = (float)width / (float)height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }

        float measuredWidth = (float)width;
        float measuredHeight = (float)height;
        // Example: an exact 1080x1080 space with ratio 0.75 gives 1080/1080 = 1 > 0.75, so height
        // becomes 1080/0.75 = 1440 and the view measures 1080x1440; a narrower space widens
        // nothing and instead sets width = height * ratio.
        if (measuredWidth / measuredHeight > aspectRatio) {
            height = (int)(measuredWidth / aspectRatio);
        } else {
            width = (int)(measuredHeight * aspectRatio);
        }

        this.setMeasuredDimension(width, height);
    }
}
