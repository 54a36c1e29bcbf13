/*
 * Finds the geometry of several QR codes in one binary image. decodeMultiple asks
 * PatternTripleDetector for candidate triples of finder patterns. It then turns each triple into a
 * DetectorResult with the inherited processFinderPatternInfo and skips any triple that fails. It
 * throws NotFoundException when no triple is found, and returns an empty array when triples exist
 * but none can be processed.
 */
package app.ixretro;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 可识别多个二维码Decoder<p>
 */
public final class MultiCodeDecoder extends Detector {

    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

    public MultiCodeDecoder(BitMatrix image) {
        super(image);
    }

    public DetectorResult[] decodeMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
        BitMatrix image = getImage();
        // A null hints map is allowed; it means no callback is notified of found points.
        ResultPointCallback resultPointCallback = hints == null ? null :
                (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        PatternTripleDetector finder = new PatternTripleDetector(image, resultPointCallback);
        FinderPatternInfo[] infos = finder.detectMultiple(hints);
        if (infos.length == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        List<DetectorResult> results = new ArrayList<>();
        for (FinderPatternInfo info : infos)
            try {
                // A ReaderException drops only this triple, and the remaining triples are still
                // tried.
                DetectorResult result = processFinderPatternInfo(info);
                results.add(result);
            } catch (ReaderException ignored) {
                // continue
            }
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(new DetectorResult[results.size()]);
        }
    }
}
