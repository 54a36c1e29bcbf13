/*
 * Finds and decodes an Aztec symbol in a BinaryBitmap with ZXing's Detector and Decoder, trying
 * the image as-is and then mirrored. The first pass that both detects and decodes wins; if both
 * fail, the first pass's exception is preferred. Hints are read only for a result-point callback,
 * and the text, bytes, points and optional metadata are packed into a Result tagged AZTEC.
 */
package aztec;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // Same as decoding with no hints, so no point callback is made.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        // getBlackMatrix can itself throw NotFoundException, which propagates before either pass
        // runs.
        Detector detector = new Detector(image.getBlackMatrix());
        com.google.zxing.aztec.AztecDetectorResult detectorResult = null;
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;

        // The first pass's failure is kept so it can be reported if the mirrored pass also fails.
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        try {
            // First pass reads the symbol as not mirrored; a decode failure after a successful
            // detection leaves points set but decoderResult null.
            detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }

        if (decoderResult == null) {
            try {
                // Second pass looks for a mirrored symbol; on success its points replace any left
                // by the first pass.
                detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // Example: the first pass detects but decode throws FormatException, then the
                // mirrored pass throws NotFoundException; the saved FormatException is thrown, not
                // the new one.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }

        // points is non-null here, since decoderResult is only set after points is assigned in the
        // same pass.
        if (hints != null) {
            // The hint value must be a ResultPointCallback, otherwise the cast throws; every detected
            // point is passed to it.
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                decoderResult.getNumBits(),
                points,
                BarcodeFormat.AZTEC,
                System.currentTimeMillis());

        // Byte segments and error-correction level become metadata only when the decoder supplied
        // them.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    /**
     * Each decode builds its own Detector and Decoder, so no state is left to reset.
     */
    @Override
    public void reset() {
        // do nothing
    }
}
