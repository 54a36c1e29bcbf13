package scan.multi;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import barcode.core.c_2;
import barcode.core.d_2;
import barcode.core.n_2;
import barcode.core.o_2;
import barcode.core.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader implements MultipleBarcodeReader {

    public static final int MAX_EDGE_OFFSET = 100;
    public static final int MAX_DEPTH = 4;
    public final n_2 reader;

    public MultiBarcodeReader(n_2 reader) {
        this.reader = reader;
    }

    private void collectResults(c_2 image,
                                Map<d_2, ?> hints,
                                List<o_2> results,
                                int offsetX, int offsetY,
                                int depth) {
        if (depth > MAX_DEPTH) {
            return;
        }

        o_2 result;
        try {
            result = reader.a(image, hints);
        } catch (ReaderException e) {
            return;
        }

        boolean alreadyFound = false;
        for (o_2 existingResult : results) {
            if (existingResult.f().equals(result.f())) {
                alreadyFound = true;
                break;
            }
        }
        if (!alreadyFound) {
            results.add(offsetResult(result, offsetX, offsetY));
        }

        q_2[] resultPoints = result.e();
        if (resultPoints == null || resultPoints.length == 0) {
            return;
        }

        int width = image.c();
        int height = image.b();
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (q_2 point : resultPoints) {
            if (point == null) {
                continue;
            }

            float x = point.a();
            float y = point.b();
            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        // Search the regions left, above, right and below the found barcode.
        if (minX > MAX_EDGE_OFFSET) {
            collectResults(image.a(0, 0, (int) minX, height),
                    hints, results, offsetX, offsetY, depth + 1);
        }
        if (minY > MAX_EDGE_OFFSET) {
            collectResults(image.a(0, 0, width, (int) minY),
                    hints, results, offsetX, offsetY, depth + 1);
        }
        if (maxX < width - MAX_EDGE_OFFSET) {
            int maxXInt = (int) maxX;
            collectResults(image.a(maxXInt, 0, width - maxXInt, height),
                    hints, results, offsetX + maxXInt, offsetY, depth + 1);
        }
        if (maxY < height - MAX_EDGE_OFFSET) {
            int maxYInt = (int) maxY;
            collectResults(image.a(0, maxYInt, width, height - maxYInt),
                    hints, results, offsetX, offsetY + maxYInt, depth + 1);
        }
    }

    @Override
    public o_2[] decodeMultiple(c_2 image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public o_2[] decodeMultiple(c_2 image, Map<d_2, ?> hints) throws NotFoundException {
        List<o_2> results = new ArrayList<>();
        collectResults(image, hints, results, 0, 0, 0);
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new o_2[results.size()]);
    }


    public static o_2 offsetResult(o_2 result, int offsetX, int offsetY) {
        q_2[] oldResultPoints = result.e();
        if (oldResultPoints == null) {
            return result;
        }
        q_2[] newResultPoints = new q_2[oldResultPoints.length];
        for (int i = 0; i < oldResultPoints.length; i++) {
            q_2 oldPoint = oldResultPoints[i];
            if (oldPoint != null) {
                newResultPoints[i] = new q_2(oldPoint.a() + offsetX, oldPoint.b() + offsetY);
            }
        }

        o_2 newResult =
                new o_2(result.f(), result.c(), result.b(), newResultPoints, result.a(), result.g());
        newResult.a(result.d());
        return newResult;
    }

}
