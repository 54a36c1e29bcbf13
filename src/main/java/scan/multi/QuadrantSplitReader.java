/*
 * Decodes a single barcode by passing crops of the image to a wrapped Reader, each crop half the
 * width and half the height of the original. It returns the first hit, with its points moved back
 * into full-image coordinates. reset is passed straight through to the wrapped reader.
 */
package scan.multi;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantSplitReader implements Reader {
    public final Reader reader;
    public QuadrantSplitReader(Reader reader){
        this.reader=reader;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        reader.reset();
    }

    // Tries each quadrant in turn, then the centre region.
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int width = image.getWidth();
        int height = image.getHeight();
        // Integer halves leave the last row or column of an odd-sized image out of the quadrant
        // crops; for width 641 the right quadrants cover columns 320 to 639.
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        // Only NotFoundException moves on to the next crop; ChecksumException and FormatException
        // from any crop propagate at once, and a miss in the centre crop reaches the caller.
        try {
            // The top-left crop starts at the origin, so its points need no shift.
            return reader.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException nfe) {
            try {
                Result result = reader.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
                offsetPoints(result.getResultPoints(), halfWidth, 0);
                return result;
            } catch (NotFoundException nfe2) {
                try {
                    Result result = reader.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
                    offsetPoints(result.getResultPoints(), 0, halfHeight);
                    return result;
                } catch (NotFoundException nfe3) {
                    try {
                        Result result = reader.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
                        offsetPoints(result.getResultPoints(), halfWidth, halfHeight);
                        return result;
                    } catch (NotFoundException nfe4) {
                        int quarterWidth = halfWidth / 2;
                        int quarterHeight = halfHeight / 2;
                        // Example: a 640x480 image gives a 320x240 centre crop starting at (160,
                        // 120).
                        BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
                        Result result = reader.decode(center, hints);
                        offsetPoints(result.getResultPoints(), quarterWidth, quarterHeight);
                        return result;
                    }
                }
            }
        }
    }
    // Shifts points found in a cropped region back to full-image coordinates.
    public static void offsetPoints(ResultPoint[] points, int offsetX, int offsetY) {
        // Each element of the given array is replaced in place by a shifted copy, so a Result
        // whose own points array was passed in sees the new coordinates without being rebuilt.
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                points[i] = new ResultPoint(points[i].getX() + offsetX, points[i].getY() + offsetY);
            }
        }
    }
}
