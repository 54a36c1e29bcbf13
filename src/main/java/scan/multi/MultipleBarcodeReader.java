package scan.multi;

import com.google.zxing.NotFoundException;

import barcode.core.c_2;
import barcode.core.d_2;
import barcode.core.o_2;

import java.util.Map;

public interface MultipleBarcodeReader {

    o_2[] decodeMultiple(c_2 image) throws NotFoundException;

    o_2[] decodeMultiple(c_2 image,
                         Map<d_2,?> hints) throws NotFoundException;
}
