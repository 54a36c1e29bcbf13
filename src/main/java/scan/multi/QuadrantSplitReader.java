package scan.multi;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import barcode.core.c_2;
import barcode.core.d_2;
import barcode.core.n_2;
import barcode.core.o_2;
import barcode.core.q_2;

import java.util.Map;

public final class QuadrantSplitReader implements n_2 {
    public final n_2 reader;
    public QuadrantSplitReader(n_2 reader){
        this.reader=reader;
    }

    @Override
    public o_2 a(c_2 image) throws NotFoundException, ChecksumException, FormatException {
        return a(image, null);
    }

    @Override
    public void reset() {
        reader.reset();
    }

    // Tries each quadrant in turn, then the centre region.
    @Override
    public o_2 a(c_2 image, Map<d_2, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int width = image.c();
        int height = image.b();
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        try {
            return reader.a(image.a(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException nfe) {
            try {
                o_2 result = reader.a(image.a(halfWidth, 0, halfWidth, halfHeight), hints);
                offsetPoints(result.e(), halfWidth, 0);
                return result;
            } catch (NotFoundException nfe2) {
                try {
                    o_2 result = reader.a(image.a(0, halfHeight, halfWidth, halfHeight), hints);
                    offsetPoints(result.e(), 0, halfHeight);
                    return result;
                } catch (NotFoundException nfe3) {
                    try {
                        o_2 result = reader.a(image.a(halfWidth, halfHeight, halfWidth, halfHeight), hints);
                        offsetPoints(result.e(), halfWidth, halfHeight);
                        return result;
                    } catch (NotFoundException nfe4) {
                        int quarterWidth = halfWidth / 2;
                        int quarterHeight = halfHeight / 2;
                        c_2 center = image.a(quarterWidth, quarterHeight, halfWidth, halfHeight);
                        o_2 result = reader.a(center, hints);
                        offsetPoints(result.e(), quarterWidth, quarterHeight);
                        return result;
                    }
                }
            }
        }
    }
    // Shifts points found in a cropped region back to full-image coordinates.
    public static void offsetPoints(q_2[] points, int offsetX, int offsetY) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                points[i] = new q_2(points[i].a() + offsetX, points[i].b() + offsetY);
            }
        }
    }
}
