package aztec;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import barcode.core.c_2;
import barcode.core.d_2;
import barcode.core.n_2;
import barcode.core.o_2;
import barcode.core.p_2;
import barcode.core.q_2;
import barcode.core.r_2;

import la.e_2;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements n_2 {

    /**
     * Same as the two-argument form with no hints, so no point callback runs.
     */
    @Override
    public o_2 a(c_2 image) throws NotFoundException, FormatException {
        return a(image, null);
    }

    @Override
    public o_2 a(c_2 image, Map<d_2, ?> hints)
            throws NotFoundException, FormatException {

        ia.a_2 detector = new ia.a_2(image.a());
        AztecDetectorResult detectorResult = null;
        e_2 decoderResult = null;
        q_2[] points = null;

        // Holds the first attempt's failure; if the second attempt also fails, this is thrown
        // instead of the later error.
        NotFoundException retryException = null;
        FormatException retryException2 = null;
        try {
            detectorResult = detector.a(false);
            points = detectorResult.b();
            decoderResult = new ha.b_2().a(detectorResult);
        } catch (NotFoundException e) {
            retryException = e;
        } catch (FormatException e) {
            retryException2 = e;
        }

        // The result is only null here when the first attempt threw; the second attempt passes
        // true to the detector and overwrites points.
        if (decoderResult == null) {
            try {
                detectorResult = detector.a(true);
                points = detectorResult.b();
                decoderResult = new ha.b_2().a(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // A not-found failure from the first attempt wins over a format failure; only one
                // of the two is ever set.
                if (retryException != null) {
                    throw retryException;
                }
                if (retryException2 != null) {
                    throw retryException2;
                }
                throw e;
            }
        }

        if (hints != null) {
            // The hint value must be an r_2, otherwise the cast throws; every detected point is
            // passed to it.
            r_2 rpcb = (r_2) hints.get(d_2.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (q_2 point : points) {
                    rpcb.a(point);
                }
            }
        }

        o_2 result = new o_2(decoderResult.j(),
                decoderResult.g(),
                decoderResult.e(),
                points,
                fa.a_2.AZTEC,
                System.currentTimeMillis());

        // Byte segments and the error-correction level are attached only when the decoder supplied
        // them.
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.a(p_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.a(p_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
