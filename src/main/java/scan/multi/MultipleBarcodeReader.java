/*
 * Contract for readers that return every barcode found in an image, with optional decode hints,
 * and that throw NotFoundException when there is none.
 */
package scan.multi;

import com.google.zxing.NotFoundException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Map;

public interface MultipleBarcodeReader {

    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

    Result[] decodeMultiple(BinaryBitmap image,
                         Map<DecodeHintType,?> hints) throws NotFoundException;
}
