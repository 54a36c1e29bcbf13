/*
 * TextView that shrinks its font so the current text fits on one line within the width available.
 * originalTextSize is captured once at construction and is the upper bound. fitTextToWidth is
 * rerun on measure, size change and text change, and it works on a private copy of the view's
 * Paint so trial sizes do not disturb drawing. If the text fits at the original size, that size is
 * restored. Otherwise a binary search between 2px and the original picks the largest size tried
 * whose width stays under the space available.
 */
package com.misara.cyzl.ACarWashSJ.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 字体缩放的TextView
 */
public class FontFitTextView extends AppCompatTextView {

    public Paint paint;
    /**
     * Pixels, as returned by getTextSize.
     */
    public float originalTextSize;

    public FontFitTextView(Context context) {
        super(context);
        initPaint();
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.set(this.getPaint());
        // 获取初始文本大小
        originalTextSize = getTextSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = getMeasuredHeight();

        // 根据父布局宽度调整文本大小
        fitTextToWidth(getText().toString(), parentWidth);

        // Width is forced to the full spec size even when the spec is AT_MOST, so the view claims
        // the whole width offered.
        setMeasuredDimension(parentWidth, parentHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super.onSizeChanged is not called here.
        if (w != oldw || h != oldh) {
            // 当尺寸变化时，重新调整文本大小
            fitTextToWidth(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // 当文本变化时，重新调整大小
        fitTextToWidth(text.toString(), getWidth());
    }

    private void fitTextToWidth(String text, int width) {
        // A width of 0 before layout returns here, which also covers calls made before paint is
        // assigned.
        if (width <= 0 || text.isEmpty()) return;

        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 2) return;

        // 初始字体大小
        paint.set(this.getPaint());
        paint.setTextSize(originalTextSize);

        // 如果文本宽度小于可用宽度，直接使用原始大小
        float textWidth = paint.measureText(text);
        if (textWidth <= availableWidth) {
            // Restores the full size, so text that gets shorter grows back after an earlier
            // shrink.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            return;
        }

        // 二分查找最佳字体大小
        float low = 2;  // 最小字体大小
        float high = originalTextSize;  // 最大字体大小

        // Example: original 40px, text 300px wide at that size, 150px available. The search moves
        // through 21, 11.5, 16.25, 18.625, 19.8125, 20.406 and 20.109, and stops with low =
        // 19.8125. If the original size is 2.5px or less the loop is skipped and 2px is applied.
        while (high - low > 0.5f) {  // 0.5f是精度
            float mid = (low + high) / 2;
            paint.setTextSize(mid);
            float currentWidth = paint.measureText(text);

            if (currentWidth < availableWidth) {
                low = mid;
            } else {
                high = mid;
            }
        }

        // 设置最终字体大小
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }
}
