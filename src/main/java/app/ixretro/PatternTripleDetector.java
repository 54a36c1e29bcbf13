package app.ixretro;

import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.NotFoundException;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Detector for multiple codes
 */
public final class PatternTripleDetector extends FinderPatternFinder {

    /**
     * 每条边估算模块数的上限
     */
    public static final float MAX_MODULE_COUNT_PER_EDGE = 180.0f;

    /**
     * 每条边估算模块数的下限
     */
    public static final float MIN_MODULE_COUNT_PER_EDGE = 9.0f;

    /**
     * 两标记块模块尺寸之差比上其中较小者的限值
     */
    public static final float MAX_DIFF_RATIO = 0.05f;

    /**
     * 两标记块模块尺寸之差限值（像素）
     */
    public static final float MAX_ABS_DIFF = 0.5f;

    public static final FinderPatternInfo[] EMPTY_RESULTS = new FinderPatternInfo[0];

    public PatternTripleDetector(BitMatrix image) {
        super(image);
    }

    public PatternTripleDetector(BitMatrix image, ResultPointCallback callback) {
        super(image, callback);
    }

    /**
     * @return groups of three finder patterns
     * @throws NotFoundException if there are less than 3 finder patterns or no group fits
     */
    private FinderPattern[][] groupFinderPatterns() throws NotFoundException {
        List<FinderPattern> finderPatterns = getPossibleCenters();
        int finderPatternCount = finderPatterns.size();
        // At least three patterns are needed to form any group.
        if (finderPatternCount < 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        // With exactly three patterns they are returned as one group without the size, side-length
        // or angle checks below, and unordered.
        if (finderPatternCount == 3) {
            return new FinderPattern[][] {new FinderPattern[] { finderPatterns.get(0),
                    finderPatterns.get(1), finderPatterns.get(2) }};
        }
        // Sorted by estimated module size in descending order. The early breaks below rely on this order.
        Collections.sort(finderPatterns, new ModuleSizeComparator());
        List<FinderPattern[]> results = new ArrayList<>();
        // The j < k < l loops visit each combination of three once. A pattern is never removed, so
        // it can appear in several groups.
        for (int j = 0; j < finderPatternCount - 2; j++) {
            FinderPattern x = finderPatterns.get(j);
            if (x == null) {
                continue;
            }
            for (int k = j + 1; k < finderPatternCount - 1; k++) {
                FinderPattern y = finderPatterns.get(k);
                if (y == null) {
                    continue;
                }
                float moduleSizeDiffJK = x.getEstimatedModuleSize() - y.getEstimatedModuleSize();
                float moduleSizeDiffRatioJK = moduleSizeDiffJK / Math.min(x.getEstimatedModuleSize(), y.getEstimatedModuleSize());
                // When y differs from x by more than MAX_ABS_DIFF and also by at least
                // MAX_DIFF_RATIO of the smaller value, every later entry differs more, so the loop
                // stops. Example: 10.0 vs 9.4 gives 0.6 > 0.5 and 0.6/9.4 ≈ 0.064 ≥ 0.05, so it
                // breaks. 4.0 vs 3.6 differs by 0.4 and goes on.
                if (Math.abs(moduleSizeDiffJK) > MAX_ABS_DIFF && moduleSizeDiffRatioJK >= MAX_DIFF_RATIO) {
                    break;
                }
                for (int l = k + 1; l < finderPatternCount; l++) {
                    FinderPattern z = finderPatterns.get(l);
                    if (z == null) {
                        continue;
                    }
                    float moduleSizeDiffKL = y.getEstimatedModuleSize() - z.getEstimatedModuleSize();
                    float moduleSizeDiffRatioKL = moduleSizeDiffKL / Math.min(y.getEstimatedModuleSize(), z.getEstimatedModuleSize());
                    if (Math.abs(moduleSizeDiffKL) > MAX_ABS_DIFF && moduleSizeDiffRatioKL >= MAX_DIFF_RATIO) {
                        break;
                    }
                    FinderPattern[] points = new FinderPattern[]{x, y, z};
                    // Ordering first makes the top-left point the one shared by dimension0 and dimension2,
                    // with dimension1 the bottom-left–top-right side.
                    ResultPoint.orderBestPatterns(points);
                    FinderPatternInfo result = new FinderPatternInfo(points);
                    float dimension0 = ResultPoint.distance(result.getTopLeft(), result.getBottomLeft());
                    float dimension1 = ResultPoint.distance(result.getTopRight(), result.getBottomLeft());
                    float dimension2 = ResultPoint.distance(result.getTopLeft(), result.getTopRight());

                    // The mean of the two sides meeting at the top left, divided by x's module size, must lie
                    // in [MIN_MODULE_COUNT_PER_EDGE, MAX_MODULE_COUNT_PER_EDGE]. Example: sides 100 and 104 with module size 4 give
                    // 204/8 = 25.5, which is accepted.
                    float squareDimension = (dimension0 + dimension2) / (x.getEstimatedModuleSize() * 2.0f);
                    if (squareDimension > MAX_MODULE_COUNT_PER_EDGE || squareDimension < MIN_MODULE_COUNT_PER_EDGE) {
                        continue;
                    }

                    // The two sides meeting at the top left must be within 10% of each other. 100 and 104
                    // give 0.04.
                    float sideDiffRatio = Math.abs((dimension0 - dimension2) / Math.min(dimension0, dimension2));
                    if (sideDiffRatio >= 0.1f) {
                        continue;
                    }

                    // Right-angle check at the top left: the third side must be within 10% of sqrt(d0² + d2²).
                    // Sides of 100 and 100 need it near 141.4.
                    float expectedDiagonal = (float) Math.sqrt(dimension0 * dimension0 + dimension2 * dimension2);
                    float diagonalDiffRatio = Math.abs((dimension1 - expectedDiagonal) / Math.min(dimension1, expectedDiagonal));
                    if (diagonalDiffRatio >= 0.1f) {
                        continue;
                    }
                    results.add(points);
                }
            }
        }
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            return results.toArray(new FinderPattern[results.size()][]);
        }
    }

    public FinderPatternInfo[] detectMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
        // Only the presence of TRY_HARDER counts. Its value is ignored.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        BitMatrix image = getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();
        // We are looking for black/white/black/white/black modules in 1:1:3:1:1 ratio;
        // rows are skipped according to the image height to speed up the scan
        int iSkip = maxI * 3 / 388;
        if (iSkip < MIN_SKIP || tryHarder) {
            iSkip = MIN_SKIP;
        }

        int[] stateCount = new int[5];
        // Rows are indexed by i and columns by j. Scanning starts at row iSkip-1.
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            clearCounts(stateCount);
            int currentState = 0;
            for (int j = 0; j < maxJ; j++) {
                if (image.get(j, i)) {
                    // Black pixel
                    if ((currentState & 1) == 1) { // Counting white pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                } else {// White pixel
                    if ((currentState & 1) == 0) { // Counting black pixels
                        // States 0–4 alternate black and white runs. A white pixel in state 4
                        // closes the fifth run.
                        if (currentState == 4) { // A winner?
                            if (FinderPatternFinder.foundPatternCross(stateCount)) { // Yes
                                boolean confirmed = handlePossibleCenter(stateCount, i, j);
                                if (confirmed) {
                                    clearCounts(stateCount);
                                    currentState = 0;
                                } else {
                                    // After a failed confirmation the state drops to 3, not 0, so
                                    // the scan does not start over from an empty sequence. Only a
                                    // confirmed hit resets to 0.
                                    shiftCounts2(stateCount);
                                    currentState = 3;
                                }
                                // The white pixel that closed the sequence is not added to any
                                // run.
                                continue;
                            }
                            shiftCounts2(stateCount);
                            currentState = 3;
                        } else {
                            stateCount[++currentState]++;
                        }
                    } else { // Counting white pixels
                        stateCount[currentState]++;
                    }
                }
            }
            // A pattern touching the right edge never meets a closing white pixel, so it is
            // checked at the row end with maxJ as the column.
            if (FinderPatternFinder.foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ);
            }
        }

        FinderPattern[][] possibles = groupFinderPatterns();
        List<FinderPatternInfo> results = new ArrayList<>();
        for (FinderPattern[] points : possibles) {
            // Needed for the three-pattern shortcut, whose group arrives unordered.
            ResultPoint.orderBestPatterns(points);
            results.add(new FinderPatternInfo(points));
        }

        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(new FinderPatternInfo[results.size()]);
        }
    }

    /**
     * Orders finder patterns by estimated module size, largest first.
     */
    private static final class ModuleSizeComparator implements Serializable, Comparator<FinderPattern> {

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            double value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
            if (value < 0) {
                return -1;
            } else if (value > 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

}
