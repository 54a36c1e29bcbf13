package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * Adds the symbol's layout (compact flag, data block count, layer count) to the bits and points
 * passed to the superclass.
 */
public final class AztecDetectorResult extends DetectorResult {

    public final boolean compact;
    public final int nbDatamatrixBlocks;
    public final int nbLayers;

    public AztecDetectorResult(BitMatrix bits,
                               ResultPoint[] points,
                               boolean compact,
                               int nbDatamatrixBlocks,
                               int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatamatrixBlocks = nbDatamatrixBlocks;
        this.nbLayers = nbLayers;
    }

    public int getNbLayers() {
        return nbLayers;
    }

    public int getNbDatamatrixBlocks() {
        return nbDatamatrixBlocks;
    }

    public boolean isCompact() {
        return compact;
    }

}
