package com.misara.cyzl.ACarWashSJ.module.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Arrays;
import java.util.Collections;

/** Test support: the picture an ImageView shows, and the text of the QR code in a picture (read with ZXing). */
final class QrPictures {

    /**
     * No instances; only the static helpers are used.
     */
    private QrPictures() {
    }

    static Bitmap shown(ImageView view) {
        // null when nothing is shown. Any drawable other than a BitmapDrawable throws a
        // ClassCastException.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Reads the QR code; the picture is framed in white first, since the app draws its codes without a margin. */
    static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // An eighth of the longer side plus 8 pixels; a 300 by 300 picture gets 45, for a 390 by
        // 390 frame.
        int border = Math.max(width, height) / 8 + 8;
        int framedWidth = width + 2 * border;
        int[] framed = new int[framedWidth * (height + 2 * border)];
        Arrays.fill(framed, Color.WHITE);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            // Copies each pixel row into the frame, shifted down and right by border.
            System.arraycopy(pixels, y * width, framed, (y + border) * framedWidth + border, width);
        }
        RGBLuminanceSource source = new RGBLuminanceSource(framedWidth, height + 2 * border, framed);
        try {
            // TRY_HARDER makes ZXing search more thoroughly. A failure becomes an AssertionError,
            // so the calling test fails with a clear message.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            throw new AssertionError("no QR code in the picture", e);
        }
    }
}
