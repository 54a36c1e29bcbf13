/*
 * Finds several barcodes in one image by running a single-barcode Reader again and again. Each hit
 * is recorded, then the areas left of, above, right of and below its bounding box are cropped and
 * searched recursively up to a fixed depth. Points found in a crop are shifted by the crop's
 * origin, so every stored result uses full-image coordinates. Results with repeated text are kept
 * only once.
 */
package scan.multi;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader implements MultipleBarcodeReader {

    /**
     * A side region is searched only when it is more than this many pixels wide or tall.
     */
    public static final int MAX_EDGE_OFFSET = 100;
    /**
     * Depths 0 through 4 are searched, so there are at most five levels of crops.
     */
    public static final int MAX_DEPTH = 4;
    public final Reader reader;

    public MultiBarcodeReader(Reader reader) {
        this.reader = reader;
    }

    /**
     * A depth-first search that appends to the shared results list; offsetX and offsetY give where
     * image's top-left corner lies in the original image.
     */
    private void collectResults(BinaryBitmap image,
                                Map<DecodeHintType, ?> hints,
                                List<Result> results,
                                int offsetX, int offsetY,
                                int depth) {
        if (depth > MAX_DEPTH) {
            return;
        }

        Result result;
        try {
            // Only ReaderException ends a branch, so a region with no readable barcode contributes
            // nothing.
            result = reader.decode(image, hints);
        } catch (ReaderException e) {
            return;
        }

        // Duplicates are matched by text alone, so two distinct codes with the same content yield
        // one result, yet the search still continues around the repeated hit.
        boolean alreadyFound = false;
        for (Result existingResult : results) {
            if (existingResult.getText().equals(result.getText())) {
                alreadyFound = true;
                break;
            }
        }
        if (!alreadyFound) {
            results.add(offsetResult(result, offsetX, offsetY));
        }

        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
            return;
        }

        int width = image.getWidth();
        int height = image.getHeight();
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (ResultPoint point : resultPoints) {
            if (point == null) {
                continue;
            }

            float x = point.getX();
            float y = point.getY();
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
            // Left and top crops start at the origin, so the offsets pass through unchanged; these
            // crops span the full other dimension and can overlap each other.
            collectResults(image.crop(0, 0, (int) minX, height),
                    hints, results, offsetX, offsetY, depth + 1);
        }
        if (minY > MAX_EDGE_OFFSET) {
            collectResults(image.crop(0, 0, width, (int) minY),
                    hints, results, offsetX, offsetY, depth + 1);
        }
        if (maxX < width - MAX_EDGE_OFFSET) {
            int maxXInt = (int) maxX;
            // Example: with width 640 and a barcode spanning x 200 to 400, the right crop starts
            // at 400 with width 240, and offsetX grows by 400.
            collectResults(image.crop(maxXInt, 0, width - maxXInt, height),
                    hints, results, offsetX + maxXInt, offsetY, depth + 1);
        }
        if (maxY < height - MAX_EDGE_OFFSET) {
            int maxYInt = (int) maxY;
            collectResults(image.crop(0, maxYInt, width, height - maxYInt),
                    hints, results, offsetX, offsetY + maxYInt, depth + 1);
        }
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        collectResults(image, hints, results, 0, 0, 0);
        // An image with no barcode anywhere raises NotFoundException instead of returning an empty
        // array.
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }


    /**
     * Builds a new Result with every non-null point shifted by the offset and the metadata copied
     * over; null entries stay null, and a result without points comes back unchanged.
     */
    public static Result offsetResult(Result result, int offsetX, int offsetY) {
        ResultPoint[] oldResultPoints = result.getResultPoints();
        if (oldResultPoints == null) {
            return result;
        }
        ResultPoint[] newResultPoints = new ResultPoint[oldResultPoints.length];
        for (int i = 0; i < oldResultPoints.length; i++) {
            ResultPoint oldPoint = oldResultPoints[i];
            if (oldPoint != null) {
                newResultPoints[i] = new ResultPoint(oldPoint.getX() + offsetX, oldPoint.getY() + offsetY);
            }
        }

        Result newResult =
                new Result(result.getText(), result.getRawBytes(), result.getNumBits(), newResultPoints, result.getBarcodeFormat(), result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
    }

}
