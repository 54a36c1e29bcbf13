/*
 * Stand-in for BGA-QRCode's ZBarView (cn.bingoogolapple.qrcode.zbar, whose native ZBar decoder is served by no
 * registry): the QRCodeView that reads a QR code from the luminance plane of an NV21 preview frame, here with
 * ZXing core's QR reader.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        if (data == null || data.length < width * height) {
            return null;
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
                    false);
            // Only QR codes are read here, whereas ZBar also reads one-dimensional barcodes such
            // as EAN-13 and Code 128.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
